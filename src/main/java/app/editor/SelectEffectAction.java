/*
 * Tap handler for an effect identified by id, where kind chooses how it is used: 0 applies it as a
 * style, 1 as a filter, and any other kind as a prepared face variant. Style and filter go
 * straight to viewModel.applyOperation with a one-entry parameter map and no label. The
 * face-variant path acts only when a file for the id is already in faceVariants.ready.
 */
package app.editor;

import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import photo.analysis.ActionType;
import ru.callerix.app.domain.model.EditOperation;

import kotlinx.coroutines.flow.MutableStateFlow;

import coroutines.Launcher;

public final class SelectEffectAction implements Function0 {
    public final int kind;
    public final EditorViewModel viewModel;
    public final String id;

    public SelectEffectAction(EditorViewModel viewModel, String str, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String style = id;
                // A null id throws NullPointerException here, before the state write.
                Intrinsics.checkNotNullParameter(style, "id");
                MutableStateFlow stateHolder;
                Object value;
                do {
                    stateHolder = viewModel.state;
                    value = stateHolder.getValue();
                } while (!stateHolder.compareAndSet(value, EditorUiState.copy(
                        (EditorUiState) value, null, null, null, 0, null, null, null,
                        null, null, null, null, null, null, false, null, false,
                        false, false, false, null, null, false, false, 0.0,
                        null, null, null, null, null, 2147352575)));

                // Example: id "sketch" gives the parameter map {style=sketch}, applied only after
                // the state write above has succeeded.
                Map mapOf = MapsKt.mapOf(new Pair("style", style));

                viewModel.applyOperation(new EditOperation(ActionType.STYLE, null, mapOf, 2), null, null, false);
                return Unit.INSTANCE;
            }
            case 1: {
                // The style sheet closes before the filter operation is applied.
                viewModel.setStyleSheet(false);
                String filter = id;
                Intrinsics.checkNotNullParameter(filter, "id");

                Pair pair = new Pair("filter", filter);
                Map filterParams = MapsKt.mapOf(pair);

                // As in the style branch, no label and no bitmap are passed.
                viewModel.applyOperation(new EditOperation(ActionType.FILTER, null, filterParams, 2), null, null, false);

                return Unit.INSTANCE;
            }
            default: {
                EditorViewModel editorViewModel = viewModel;
                String variant = id;
                Intrinsics.checkNotNullParameter(variant, "id");
                MutableStateFlow stateHolder2 = editorViewModel.state;
                FaceVariantsState faceVariantsState = ((EditorUiState) stateHolder2.getValue()).faceVariants;
                // A null faceVariants, or an id with no ready file, makes the tap do nothing.
                if (faceVariantsState != null) {
                    File file = (File) faceVariantsState.ready.get(variant);
                    if (file != null) {
                        Object value;
                        // State changes before AddFaceVariantCoroutine receives the file.
                        while (!stateHolder2.compareAndSet(value = stateHolder2.getValue(), EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147479551))) {}

                        // The File found above is handed to the coroutine, so it works on that
                        // entry even if ready changes afterwards.
                        Launcher.launch(ViewModelKt.getViewModelScope(editorViewModel), null, null, new AddFaceVariantCoroutine(editorViewModel, variant, file, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
