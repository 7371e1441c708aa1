/*
 * A click action bound to one preset in the editor. Kind 0 replaces the editor's state flow value
 * with a copy, retrying if another write got in first, and then applies the preset's operations
 * under its name. Any other kind launches a DeletePresetJob for the preset's id on the view
 * model's scope.
 */
package app.editor;

import photo.analysis.Preset;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 0 applies the preset's operations directly. Any other kind deletes the preset.
 */
public final class PresetAction implements Function0 {

    public final int kind;
    public final EditorViewModel viewModel;
    public final Preset preset;

    public PresetAction(EditorViewModel editorViewModel, Preset preset, int kind) {
        this.kind = kind;
        this.viewModel = editorViewModel;
        this.preset = preset;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EditorViewModel editorViewModel = viewModel;
                Preset preset = this.preset;
                MutableStateFlow stateHolder;
                Object value;
                // This is a compare-and-set retry: it re-reads and retries until i() accepts the
                // write, so an update made between the read and the write is not lost.
                do {
                    // The flow is read inside the loop, so every attempt starts from the latest
                    // value.
                    stateHolder = editorViewModel.state;
                } while (!stateHolder.compareAndSet(value = stateHolder.getValue(), EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147221503)));
                // The state change above lands before the operations are applied.
                editorViewModel.applyOperations(preset.operations, preset.name, false);
                return kotlin.Unit.INSTANCE;
            default:
                Preset preset2 = this.preset;
                EditorViewModel editorViewModel2 = viewModel;
                // This launches asynchronously and returns before the preset is deleted.
                coroutines.Launcher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editorViewModel2), null, null, new DeletePresetJob(editorViewModel2, preset2.id, null), 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
