/*
 * Keeps the whole editor screen in one MutableStateFlow of EditorUiState and turns screen actions
 * into state changes or coroutines in viewModelScope. Edits start from sourceBitmap.
 * applyOperation and applyOperations launch the Kotlin bodies, whose results come back through
 * loadBitmap. loadBitmap decodes the file, appends it as the step after the current one and makes
 * it the new sourceBitmap. An edit that needs consent is parked instead, with the operation in
 * consentFor and its mask or list in pendingBitmap or pendingBatch, until the call is repeated
 * with confirmed. Three collectors started in the constructor feed spend, presets and settings
 * into state.
 */
package app.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ai.CommandParser;
import app.ai.EditCostEstimator;
import app.ai.PhotoAnalyzer;
import app.ai.PhotoEditor;
import app.ai.SceneAnalyzer;
import app.data.repository.PresetRepository;
import app.data.repository.SpendTracker;
import app.graphics.ImageBitmap;
import app.imaging.Adjustments;
import app.imaging.BitmapFilters;
import app.imaging.FileUriProvider;
import app.imaging.ImageTools;
import app.storage.SettingsRepository;
import app.storage.HistoryStore;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import photo.analysis.ActionType;
import photo.analysis.CostEstimate;
import photo.analysis.EditResult;
import photo.analysis.PhotoAnalysis;
import ru.callerix.app.domain.model.EditOperation;

/**
 * The editor's state holder. state and uiState are the same flow: Java code updates it with
 * compare-and-set loops, Kotlin code with update. The work itself runs in the body classes
 * (LoadImageCoroutine, ApplyOperation(s)Coroutine, PreviewUpdateTask, ProcessBitmapTask ...).
 */
public final class EditorViewModel extends ViewModel {
    /**
     * Always the application context, as the constructor stores it, so this long-lived view model
     * holds no activity.
     */
    public final Context context;
    public final SettingsRepository settings;
    public final CommandParser commandParser;
    public final PresetRepository presetRepo;
    public final HistoryStore history;
    public final SceneAnalyzer sceneAnalyzer;
    public final ImageTools imageTools;
    public final BitmapFilters filters;
    public final PhotoEditor photoEditor;
    public final FileUriProvider uriProvider;
    public final EditCostEstimator costEstimator;
    public final PhotoAnalyzer photoAnalyzer;
    public final MutableStateFlow<EditorUiState> state = StateFlowKt.MutableStateFlow(new EditorUiState(null, false, false, false, 0));
    /**
     * This is the same object as state, not a copy, so an update through either name is seen
     * through both.
     */
    public final MutableStateFlow<EditorUiState> uiState = state;
    /**
     * The bitmap that edits start from. While it is null, applyOperation, applyOperations and the
     * vision and face-variant paths of handleOperation do nothing.
     */
    public Bitmap sourceBitmap;
    /**
     * Passed to the cost estimator with every estimate.
     */
    public String sourceHash;
    public Job renderJob;
    /**
     * The list and label waiting for consent, set when any operation in a batch needs it.
     * pendingBitmap is the mask waiting with a single operation. clearPending drops both.
     */
    public R3.j_2 pendingBatch;
    public Bitmap pendingBitmap;
    /**
     * Only the newest preview should run: each new preview, and closing fine-tune, cancel this job
     * first.
     */
    private Job previewJob;

    public EditorViewModel(Context context, SettingsRepository settings, CommandParser commandParser,
            PresetRepository presetRepo, HistoryStore history, SpendTracker spendTracker, SceneAnalyzer sceneAnalyzer,
            ImageTools imageTools, BitmapFilters filters, PhotoEditor photoEditor, FileUriProvider uriProvider, EditCostEstimator costEstimator,
            PhotoAnalyzer photoAnalyzer) {
        this.context = context.getApplicationContext();
        this.settings = settings;
        this.commandParser = commandParser;
        this.presetRepo = presetRepo;
        this.history = history;
        this.sceneAnalyzer = sceneAnalyzer;
        this.imageTools = imageTools;
        this.filters = filters;
        this.photoEditor = photoEditor;
        this.uriProvider = uriProvider;
        this.costEstimator = costEstimator;
        this.photoAnalyzer = photoAnalyzer;
        // The three collectors fill state from the spend total, the presets and the settings. Each
        // is launched in viewModelScope, so it lasts until the view model is cleared.
        collect(spendTracker.getTotalSpend(), new StateUpdater(this, 0));
        collect(presetRepo.getPresets(), new StateUpdater(this, 1));
        collect(settings.state, new StateUpdater(this, 2));
    }

    private void collect(Flow flow, StateUpdater collector) {
        launch((scope, cont) -> flow.collect(collector, (kotlin.coroutines.Continuation) cont));
    }

    /**
     * EmptyCoroutineContext adds nothing, so every job runs on viewModelScope's own dispatcher and
     * is cancelled along with that scope.
     */
    private Job launch(kotlin.jvm.functions.Function2 block) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * Retries until no other write came between the read and the set. change may therefore run
     * several times, so it must only compute the new state from its argument. With no competing
     * writer it runs once.
     */
    private void update(java.util.function.UnaryOperator<EditorUiState> change) {
        EditorUiState value;
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, change.apply(value)));
    }

    /**
     * Copies s with v placed in the one field the mask selects: 0x7FFFDFFF puts an EditOperation
     * in consentFor, and 0x7FFEFFFF or 0x7FFE7FFF put a List in strokes. Because &&
     * short-circuits, v is cast to Boolean only for its own mask, so a List or null passed with
     * another mask does not throw. A mask that matches none of these passes v nowhere.
     */
    private static EditorUiState copy(EditorUiState s, int mask, Object v) {
        return EditorUiState.copy(s, null, null, null, 0, null, null, null, null, null, null, null,
                mask == 0x7FFFDFFF ? (EditOperation) v : null, mask == 0x7FFFBFFF ? (ActionType) v : null,
                mask == 0x7FFF7FFF && (Boolean) v, mask == 0x7FFEFFFF || mask == 0x7FFE7FFF ? (List) v : null,
                mask == 0x7FFDFFFF && (Boolean) v, mask == 0x7FFBFFFF && (Boolean) v, mask == 0x7FF7FFFF && (Boolean) v,
                mask == 0x7FEFFFFF && (Boolean) v, mask == 0x7FDFFFFF ? (Adjustments) v : null, null, false, false, 0.0,
                null, null, null, null, null, mask);
    }

    // Opens or closes the fine-tune panel; closing (also after Apply) drops the sliders' values and their preview.
    public final void setFineTune(boolean fineTune) {
        if (fineTune) {
            update(s -> copy(s, 0x7FEFFFFF, true));
            return;
        }
        if (previewJob != null) {
            previewJob.cancel(null);
        }
        update(s -> EditorUiState.copy(s, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null,
                false, false, false, false, new Adjustments(0.0F, 0.0F, 0.0F, 0.0F, 31), null, false, false, 0.0, null, null, null, null,
                null, 0x7F8FFFFF));
    }

    public final void setStyleSheet(boolean styleSheet) {
        update(s -> copy(s, 0x7FFDFFFF, styleSheet));
    }

    public final void setPresetSheet(boolean presetSheet) {
        update(s -> copy(s, 0x7FFBFFFF, presetSheet));
    }

    public final void setMoreSheet(boolean moreSheet) {
        update(s -> copy(s, 0x7FF7FFFF, moreSheet));
    }

    public final void clearPending() {
        pendingBatch = null;
        pendingBitmap = null;
        update(s -> copy(s, 0x7FFFDFFF, null));
    }

    public final void clearPrompt() {
        update(s -> copy(s, 0x7FFFBFFF, null));
    }

    public final void clearMessage() {
        update(s -> EditorUiState.copy(s, null, null, null, 0, null, null, null, null, null, null, null, null, null,
                false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null,
                0x77FFFFFF));
    }

    public final void clearTextResult() {
        update(s -> EditorUiState.copy(s, null, null, null, 0, null, null, null, null, null, null, null, null, null,
                false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null,
                0x7FFFF7FF));
    }

    /** Stores the slider values and renders an 800 px preview of them, replacing any preview still running. */
    public final void updateAdjustments(Adjustments adjustments) {
        update(s -> copy(s, 0x7FDFFFFF, adjustments));
        if (previewJob != null) {
            previewJob.cancel(null);
        }
        previewJob = launch((scope, cont) -> new PreviewUpdateTask(this, adjustments).update((kotlin.coroutines.Continuation) cont));
    }

    /**
     * Returns the scene analysis only once it is Done, and null in every other analysis state.
     */
    public final PhotoAnalysis getPendingResult() {
        AnalysisState analysis = ((EditorUiState) state.getValue()).analysis;
        return analysis instanceof Done ? ((Done) analysis).analysis : null;
    }

    public final boolean isOnline() {
        // A missing ConnectivityManager, no active network, or a network without the INTERNET
        // capability all count as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    // Asking first is on and the edit would go to the cloud at a price (neither local nor cached).
    private boolean needsConsent(EditOperation op) {
        // With askBeforeCloud off, no edit needs consent, whatever its price.
        if (!((settings.Config) settings.state.getValue()).askBeforeCloud) {
            return false;
        }
        CostEstimate estimate = costEstimator.estimateCost(op, sourceHash, !isOnline());
        // Only local and cached are read, so the price plays no part: a remote, uncached edit asks
        // for consent even when its estimate is zero.
        return !estimate.local && !estimate.cached;
    }

    /**
     * Runs one edit on the current image as a new step (a null label takes the tool's label).
     * Unless confirmed, a paid cloud edit first asks for consent.
     */
    public final void applyOperation(EditOperation op, String label, Bitmap mask, boolean confirmed) {
        // The bitmap is read once, so the launched job edits this image even if sourceBitmap
        // changes before the job runs.
        Bitmap bitmap = sourceBitmap;
        if (bitmap == null) {
            return;
        }
        String stepLabel = label != null ? label : context.getString(app.speech.FilterCatalog.getToolLabel(op.type));
        // confirmed=true skips the check. Otherwise the mask is parked in pendingBitmap and the
        // operation in consentFor, and nothing runs.
        if (!confirmed && needsConsent(op)) {
            pendingBitmap = mask;
            update(s -> copy(s, 0x7FFFDFFF, op));
            return;
        }
        boolean offline = !isOnline();
        // renderJob is replaced by the new job; a job that is already running is not cancelled
        // here.
        renderJob = launch((scope, cont) -> ApplyOperationCoroutineKt.applyOperationCoroutine(this, bitmap, op, mask, offline, stepLabel,
                (kotlin.coroutines.Continuation) cont));
    }

    /** Runs a list of edits one after another as one step; consent as for applyOperation. */
    public final void applyOperations(List operations, String label, boolean confirmed) {
        Bitmap bitmap = sourceBitmap;
        // An empty list returns before any consent check or state change.
        if (bitmap == null || operations.isEmpty()) {
            return;
        }
        if (!confirmed) {
            // The first operation that needs consent parks the whole list with its label and goes
            // into consentFor itself. The operations after it are not checked.
            for (Object op : operations) {
                if (needsConsent((EditOperation) op)) {
                    pendingBatch = new R3.j_2(operations, label);
                    update(s -> copy(s, 0x7FFFDFFF, op));
                    return;
                }
            }
        }
        boolean offline = !isOnline();
        renderJob = launch((scope, cont) -> ApplyOperationsCoroutineKt.applyOperationsCoroutine(this, bitmap, operations, offline, label,
                (kotlin.coroutines.Continuation) cont));
    }

    /** Makes one face variant per style; each lands in faceVariants.ready as it is done. */
    public final void runFaceVariants(Bitmap bitmap) {
        // The variant state starts with an empty ready map and the number of catalogued styles,
        // and only then is the job that fills ready launched.
        update(s -> EditorUiState.copy(s, null, null, null, 0, null, null, null, null, null, null,
                new FaceVariantsState(java.util.Collections.emptyMap(), app.ai.PresetCatalog.styles.size(), true), null, null, false, null,
                false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 0x7FFFEFFF));
        renderJob = launch((scope, cont) -> new ProcessBitmapTask(this, bitmap).process((kotlin.coroutines.Continuation) cont));
    }

    public final void handleOperation(EditOperation op, String label) {
        // The checks run in this order. A type that usesVision therefore always gets a text answer
        // and is never applied as an edit, even if it also usesPrompt.
        ActionType type = op.type;
        if (type.usesVision) {
            Bitmap bitmap = sourceBitmap;
            if (bitmap != null) {
                renderJob = launch((scope, cont) -> EditorLaunchesKt.describePhoto(this, bitmap, op, label, (kotlin.coroutines.Continuation) cont));
            }
        } else if (type == ActionType.FACE_VARIANTS) {
            // Face variants ask for consent like other paid edits, and do nothing without a source
            // image.
            if (needsConsent(op)) {
                update(s -> copy(s, 0x7FFFDFFF, op));
            } else if (sourceBitmap != null) {
                runFaceVariants(sourceBitmap);
            }
        } else if (type == ActionType.REMOVE_OBJECTS) {
            // Object removal runs nothing yet. It turns maskMode on so that strokes can be drawn
            // first.
            update(s -> copy(s, 0x7FFF7FFF, true));
        } else if (type.usesPrompt && (op.prompt == null || op.prompt.trim().isEmpty())) {
            // A prompt of only spaces counts as missing, because "  ".trim() is empty. promptFor
            // then asks for a prompt instead of running the edit.
            update(s -> copy(s, 0x7FFFBFFF, type));
        } else {
            applyOperation(op, label, null, false);
        }
    }

    public final void straighten(float angle) {
        // The angle travels as text in the parameters, so 1.5f becomes "1.5". The edit then goes
        // through applyOperation, including its consent check.
        applyOperation(new EditOperation(ActionType.STRAIGHTEN, null, kotlin.collections.MapsKt.mapOf(
                new kotlin.Pair("angle", String.valueOf(angle))), 2), null, null, false);
    }

    public final void strokeStart(kotlin.Pair point) {
        // Fresh lists are built so the list held by the previous state is never changed in place,
        // and a retried update starts again from the current state.
        update(s -> {
            List strokes = new ArrayList(s.strokes);
            List stroke = new ArrayList();
            stroke.add(point);
            strokes.add(stroke);
            return copy(s, 0x7FFEFFFF, strokes);
        });
    }

    public final void strokePoint(kotlin.Pair point) {
        update(s -> {
            // A point that arrives with no stroke open leaves the state unchanged.
            if (s.strokes.isEmpty()) {
                return s;
            }
            List strokes = new ArrayList(s.strokes);
            List stroke = new ArrayList((List) strokes.get(strokes.size() - 1));
            stroke.add(point);
            strokes.set(strokes.size() - 1, stroke);
            return copy(s, 0x7FFEFFFF, strokes);
        });
    }

    // The stroke is complete as it stands; the mask is built from all strokes when erasing starts.
    public final void strokeEnd() {
    }

    public final void selectIndex(int i) {
        EditorUiState s = (EditorUiState) state.getValue();
        // An index out of range, or a file that cannot be decoded, leaves the image and the state
        // as they were.
        if (i < 0 || i >= s.steps.size()) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(((EditStep) s.steps.get(i)).file.getPath());
        if (bitmap == null) {
            return;
        }
        sourceBitmap = bitmap;
        // Only the current image and the index change. Later steps stay until loadBitmap adds a
        // new step after this index.
        update(old -> EditorUiState.copy(old, null, new ImageBitmap(bitmap), null, i, null, null, null, null, null, null, null,
                null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null,
                null, null, 0x7BBFFFD7));
    }

    // The suspend form the Kotlin bodies call.
    public final Object loadBitmap(EditResult result, String label, EditOperation op, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Passes a null continuation to the static form, which never suspends and returns Unit
        // when it is done.
        return loadBitmap(this, result, label, op, null);
    }

    /**
     * Shows an edit result as the new last step: the steps after the current one are dropped. The
     * continuation is not used, the file is decoded on the caller's thread.
     */
    public static Object loadBitmap(EditorViewModel vm, EditResult result, String label, EditOperation op,
            ContinuationImpl continuation) {
        // A file that cannot be decoded throws before sourceBitmap or state change.
        Bitmap bitmap = BitmapFactory.decodeFile(result.getFile().getPath());
        if (bitmap == null) {
            throw new IllegalStateException("cannot decode " + result.getFile());
        }
        vm.sourceBitmap = bitmap;
        vm.update(s -> {
            // Steps are kept through the current index. With 5 steps and index 2, the first 3
            // remain, the new step becomes the 4th and index becomes 3. Math.min keeps the slice
            // inside the list when index is past its end.
            List steps = new ArrayList(s.steps.subList(0, Math.min(s.index + 1, s.steps.size())));
            steps.add(new EditStep(result.getFile(), label, op, result.getCost()));
            return EditorUiState.copy(s, null, new ImageBitmap(bitmap), steps, steps.size() - 1, null, null, null, null, null,
                    null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0,
                    null, null, null, null, null, 0x7BBFFFC7);
        });
        return Unit.INSTANCE;
    }
}
