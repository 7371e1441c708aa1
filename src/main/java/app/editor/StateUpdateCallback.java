/*
 * Callback that takes a string and replaces the view model's state atomically. The new state is a
 * copy of the current EditorUiState carrying an OperationState built from the stored label and the
 * received string. Every variant value leads to the same update.
 */
package app.editor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateUpdateCallback implements Function1 {
    public final int variant;
    public final String $label;
    public final EditorViewModel viewModel;

    public StateUpdateCallback(EditorViewModel editorViewModel, String label, int variant) {
        // The variant only selects a branch in invoke, and both branches perform identical work.
        this.variant = variant;
        this.viewModel = editorViewModel;
        this.$label = label;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            default: {
                // The unchecked cast throws ClassCastException if the argument is not a String.
                String string = (String)object;
                MutableStateFlow state = this.viewModel.state;
                Object value;
                // Retry until the state flow accepts the updated value
                while (!state.compareAndSet(value = state.getValue(), EditorUiState.copy((EditorUiState)value, null, null, null, 0, null, null, null, new OperationState(this.$label, string), null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147483135))) {}
                return kotlin.Unit.INSTANCE;
            }
            case 0: 
        }
        // Variant 0 breaks out of the switch and reaches this copy of the update, which gives the
        // same result as the default branch.
        String string = (String)object;
        MutableStateFlow state = this.viewModel.state;
        Object value;
        // compareAndSet fails if another writer changed the state between getValue and the swap.
        // The copy is then rebuilt from the fresh value, so that writer's changes are not
        // overwritten.
        while (!state.compareAndSet(value = state.getValue(), EditorUiState.copy((EditorUiState)value, null, null, null, 0, null, null, null, new OperationState(this.$label, string), null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147483135))) {}
        return kotlin.Unit.INSTANCE;
    }
}
