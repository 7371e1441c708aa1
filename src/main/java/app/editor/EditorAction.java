/*
 * Single entry point for the editor's parameterless UI actions: index selects a branch, and each
 * branch reads or writes viewModel. Most branches either call a view-model helper (sheet toggles,
 * clearing, applyOperation) or rewrite viewModel.state with a compare-and-set loop around
 * EditorUiState.copy. Indices 5/24, 6/25 and 7/26 share a branch, and any index not listed, from
 * 28 up, reaches the flip branch. Branches that start background work launch it in the view
 * model's scope through Launcher.launch.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.ai.OperationPlanner;
import app.imaging.Adjustments;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import photo.analysis.ActionType;
import ru.callerix.app.domain.model.EditOperation;

import ru.callerix.app.R;

import coroutines.Launcher;

public final class EditorAction implements Function0 {
    /**
     * Read on every invoke, so a given instance always runs the same action.
     */
    public final int index;
    public final EditorViewModel viewModel;

    public EditorAction(EditorViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditorViewModel viewModel = this.viewModel;
        switch (index) {
            // Same arguments as case 1, including the emptyList, but a different mask, so a
            // different set of the passed arguments takes effect.
            case 0: {
                MutableStateFlow stateHolder;
                Object value;
                // Read-modify-write loop. Each pass rebuilds the copy from a fresh getValue and
                // repeats until compareAndSet returns true. The last copy argument is a bit mask of
                // fields that keep their current value, so a passed argument only takes effect
                // where its bit is clear.
                do {
                    stateHolder = viewModel.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, CollectionsKt.emptyList(), false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147418111)));
                return unit;
            }
            // Same copy arguments and mask as the write that case 12 makes after drawing its mask,
            // but run alone: no mask is built and no operation is applied.
            case 1: {
                MutableStateFlow stateHolder;
                Object value;
                do {
                    stateHolder = viewModel.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, CollectionsKt.emptyList(), false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147385343)));
                return unit;
            }
            case 2:
                // Replaces the whole Adjustments value in one call, where the slider listener
                // changes only one slot.
                viewModel.updateAdjustments(new Adjustments(0.0f, 0.0f, 0.0f, 0.0f, 31));
                return unit;
            case 3: {
                MutableStateFlow stateHolder = viewModel.state;
                Adjustments adjustments = ((EditorUiState) stateHolder.getValue()).adjustments;
                // Identity adjustments produce no operation and only rewrite the state. This copy
                // passes null, not emptyList, in the position where cases 0 and 1 pass one.
                if (adjustments.isIdentity()) {
                    Object value;
                    while (!stateHolder.compareAndSet(value = stateHolder.getValue(), EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2143289343))) {}
                } else {
                    // Only non-zero values become parameters, as strings. Example: brightness 0.2
                    // with the other four at 0 gives a one-entry map, brightness to "0.2".
                    MapBuilder paramsBuilder = new MapBuilder();
                    float brightness = adjustments.brightness;
                    if (brightness != 0.0f) {
                        paramsBuilder.put("brightness", String.valueOf(brightness));
                    }
                    float contrast = adjustments.contrast;
                    if (contrast != 0.0f) {
                        paramsBuilder.put("contrast", String.valueOf(contrast));
                    }
                    float saturation = adjustments.saturation;
                    if (saturation != 0.0f) {
                        paramsBuilder.put("saturation", String.valueOf(saturation));
                    }
                    float warmth = adjustments.warmth;
                    if (warmth != 0.0f) {
                        paramsBuilder.put("warmth", String.valueOf(warmth));
                    }
                    float sharpen = adjustments.sharpen;
                    if (sharpen != 0.0f) {
                        paramsBuilder.put("sharpen", String.valueOf(sharpen));
                    }
                    Map params = paramsBuilder.build();
                    // The label comes from the tool_adjust resource, and no bitmap is passed.
                    viewModel.applyOperation(new EditOperation(ActionType.ADJUST, null, params, 2), viewModel.context.getString(R.string.tool_adjust), null, false);
                }
                // Reached on both paths, so the fine-tune panel closes whether or not an operation
                // was applied.
                viewModel.setFineTune(false);
                return unit;
            }
            case 4:
                // Closes the fine-tune panel without turning the current adjustments into an
                // operation, unlike case 3.
                viewModel.setFineTune(false);
                return unit;
            // Indices 24, 25 and 26 repeat 5, 6 and 7, so either index in a pair has the same
            // effect.
            case 5:
            case 24:
                viewModel.clearPending();
                return unit;
            case 6:
            case 25:
                viewModel.clearPrompt();
                return unit;
            case 7:
            case 26:
                viewModel.clearTextResult();
                return unit;
            case 8: {
                // The job is cancelled before the state write, but the field keeps its reference
                // here; case 17 both cancels and clears it. The mask below matches the one in
                // SaveFileSuspend and in the face-variant branch of SelectEffectAction.
                Job job = viewModel.renderJob;
                if (job != null) {
                    job.cancel(null);
                }
                MutableStateFlow stateHolder;
                Object value;
                do {
                    stateHolder = viewModel.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147479551)));
                return unit;
            }
            // Indices 9 to 11 close the style, more and preset sheets; 21 to 23 open them.
            case 9:
                viewModel.setStyleSheet(false);
                return unit;
            case 10:
                viewModel.setMoreSheet(false);
                return unit;
            case 11:
                viewModel.setPresetSheet(false);
                return unit;
            case 12: {
                // With no source bitmap or no strokes nothing happens, and the strokes stay in
                // state.
                Bitmap bitmap = viewModel.sourceBitmap;
                if (bitmap != null) {
                    MutableStateFlow stateHolder = viewModel.state;
                    List strokes = ((EditorUiState) stateHolder.getValue()).strokes;
                    if (!strokes.isEmpty()) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        float brushWidth = bitmap.getWidth() * 0.05f; // Толщина кисти 5% от ширины

                        // Строим черную маску с белыми штрихами
                        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(mask, "createBitmap(...)");

                        Canvas canvas = new Canvas(mask);
                        canvas.drawColor(-16777216); // ARGB Black

                        // Flag 1 is Paint.ANTI_ALIAS_FLAG. White strokes on the black fill form
                        // the mask bitmap passed to the REMOVE_OBJECTS operation below.
                        Paint paint = new Paint(1);
                        paint.setColor(-1); // Белый
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(brushWidth);
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint.setStrokeJoin(Paint.Join.ROUND);
                        // Example: a 1000 px wide bitmap gives a 50 px brush, a 12.5 px blur
                        // radius and 25 px radius dots for single points.
                        paint.setMaskFilter(new BlurMaskFilter(brushWidth / 4, BlurMaskFilter.Blur.NORMAL)); // Мягкая кромка

                        // Point coordinates are multiplied by width and height, so they are used
                        // as fractions of the bitmap size: x 0.25 on an 800 px wide bitmap lands
                        // at 200 px.
                        for (List<Pair> stroke : (List<List<Pair>>) strokes) {
                            // An empty stroke has nothing to draw and is skipped.
                            if (stroke.isEmpty()) {
                                continue;
                            } else if (stroke.size() == 1) {
                                // Одиночная точка рендерится как круг
                                float x = ((Number) stroke.get(0).getFirst()).floatValue() * width;
                                float y = ((Number) stroke.get(0).getSecond()).floatValue() * height;
                                // The style switches to FILL for the dot and back to STROKE, so
                                // later strokes still draw as lines.
                                paint.setStyle(Paint.Style.FILL);
                                canvas.drawCircle(x, y, brushWidth / 2, paint);
                                paint.setStyle(Paint.Style.STROKE);
                            } else {
                                // A multi-point stroke becomes one polyline, drawn once, so the
                                // round joins connect its segments.
                                Path path = new Path();
                                path.moveTo(((Number) stroke.get(0).getFirst()).floatValue() * width, ((Number) stroke.get(0).getSecond()).floatValue() * height);
                                int size = stroke.size();
                                for (int i = 1; i < size; i++) {
                                    path.lineTo(((Number) stroke.get(i).getFirst()).floatValue() * width, ((Number) stroke.get(i).getSecond()).floatValue() * height);
                                }
                                canvas.drawPath(path, paint);
                            }
                        }

                        // Применяем операцию удаления
                        Object value;
                        // Strokes are cleared in state with the same write as case 1 before the
                        // operation is applied. The drawn bitmap then goes to applyOperation as
                        // its third argument, with the parameter mask set to "1".
                        while (!stateHolder.compareAndSet(value = stateHolder.getValue(), EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, CollectionsKt.emptyList(), false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147385343))) {}

                        Map params = MapsKt.mapOf(new Pair("mask", "1"));
                        viewModel.applyOperation(new EditOperation(ActionType.REMOVE_OBJECTS, null, params, 2), null, mask, false);
                    }
                }
                return unit;
            }
            case 13: {
                Bitmap bitmap = viewModel.sourceBitmap;
                if (bitmap != null) {
                    // Scene analysis needs the loaded bitmap; without one the action is ignored.
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AnalyzeSceneCoroutine(viewModel, bitmap, null), 3);
                }
                return unit;
            }
            // Moves one step back (14) or forward (15) from the current index. The value is passed
            // as computed, with no clamping in this method.
            case 14:
                viewModel.selectIndex(((EditorUiState) viewModel.state.getValue()).index - 1);
                return unit;
            case 15:
                viewModel.selectIndex(((EditorUiState) viewModel.state.getValue()).index + 1);
                return unit;
            case 16: {
                EditorUiState uiState = (EditorUiState) viewModel.state.getValue();
                // getOrNull gives null when index is outside steps, and that skips the save just
                // as a null sourceUri does. The state snapshot read here is the one handed to the
                // task.
                EditStep editStep = (EditStep) CollectionsKt.getOrNull(uiState.steps, uiState.index);
                Uri uri = uiState.sourceUri;
                if (editStep != null && uri != null) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveHistoryImageTask(viewModel, editStep, uri, uiState, null), 3);
                }
                return unit;
            }
            case 17: {
                // Cancels and drops renderJob, then rewrites faceVariants through its own
                // copy. A null faceVariants stays null.
                Job job = viewModel.renderJob;
                if (job != null) {
                    job.cancel(null);
                }
                viewModel.renderJob = null;
                MutableStateFlow stateHolder;
                Object value;
                EditorUiState uiState;
                FaceVariantsState faceVariantsState;
                do {
                    stateHolder = viewModel.state;
                    value = stateHolder.getValue();
                    uiState = (EditorUiState) value;
                    faceVariantsState = uiState.faceVariants;
                } while (!stateHolder.compareAndSet(value, EditorUiState.copy(uiState, null, null, null, 0, null, null, null, null, null, null, faceVariantsState != null ? FaceVariantsState.copy(faceVariantsState, null, 3) : null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147479039)));
                return unit;
            }
            case 18: {
                MutableStateFlow stateHolder;
                Object value;
                do {
                    stateHolder = viewModel.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147482623)));
                return unit;
            }
            case 19: {
                // Builds the auto-enhance operation list from the pending result and applies it as
                // one batch under the auto_enhance label.
                ArrayList operations = OperationPlanner.buildAutoOperations(viewModel.getPendingResult());
                String label = viewModel.context.getString(R.string.auto_enhance);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                viewModel.applyOperations(operations, label, false);
                return unit;
            }
            // Opens fine-tune. Case 3 applies the adjustments and closes the panel; case 4 closes
            // it without applying.
            case 20:
                viewModel.setFineTune(true);
                return unit;
            case 21:
                viewModel.setStyleSheet(true);
                return unit;
            case 22:
                viewModel.setPresetSheet(true);
                return unit;
            case 23:
                viewModel.setMoreSheet(true);
                return unit;
            case 27:
                // Rotates by 90 degrees, sent as the string "90.0". No label is given, unlike the
                // flip below.
                viewModel.applyOperation(new EditOperation(ActionType.ROTATE, null, MapsKt.mapOf(new Pair("angle", String.valueOf(90.0f))), 2), null, null, false);
                return unit;
            default:
                // Reached for every index not matched above, including 28 and beyond. Sends flip
                // "h" with the adjust_flip label.
                viewModel.applyOperation(new EditOperation(ActionType.ROTATE, null, MapsKt.mapOf(new Pair("flip", "h")), 2), viewModel.context.getString(R.string.adjust_flip), null, false);
                return unit;
        }
    }
}
