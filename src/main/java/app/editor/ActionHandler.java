/*
 * Runs one of four editor actions, chosen by kind, whenever it is invoked as a no-argument
 * callback. Each action reads its input from a Compose mutable state and acts on the shared
 * EditorViewModel. Kind 0 saves the operations applied so far under a spoken name and closes the
 * preset sheet. Kind 1 sends typed text as an edit and clears the field. Kind 2 answers the
 * pending consent question, and any other kind applies a typed prompt to the action waiting for
 * it.
 */
package app.editor;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.storage.SettingsRepository;
import photo.analysis.ActionType;
import ru.callerix.app.domain.model.EditOperation;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionHandler implements Function0 {

    /**
     * 0 saves a preset, 1 sends text and 2 answers consent; any other value takes the default
     * branch, the typed prompt.
     */
    public final int kind;
    public final EditorViewModel viewModel;
    /**
     * The state each branch reads: a String for kind 0, kind 1 and the default branch, a Boolean
     * for kind 2; only kind 1 writes it back.
     */
    public final O.b0_2 input;

    public ActionHandler(int kind, O.b0_2 inputState, EditorViewModel editorViewModel) {
        this.kind = kind;
        this.viewModel = editorViewModel;
        this.input = inputState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                String spokenName = (String) input.getValue();
                EditorViewModel editorViewModel = viewModel;
                Intrinsics.checkNotNullParameter(spokenName, "name");
                EditorUiState currentState = (EditorUiState) editorViewModel.state.getValue();
                // Only the steps up to and including the current one
                Iterable iterable = (Iterable) CollectionsKt.take((Iterable) currentState.steps, currentState.index + 1);
                // If index is 2 and there are five steps, take keeps the first three; an index of
                // -1 keeps none, so nothing is saved.
                ArrayList operations = new ArrayList();
                for (Object step : iterable) {
                    EditOperation editOperation = ((EditStep) step).operation;
                    if (editOperation != null) {
                        operations.add(editOperation);
                    }
                }
                ArrayList savedOperations = new ArrayList();
                for (Object operation : operations) {
                    // FACE_VARIANTS operations are left out, so a history made only of face
                    // variants saves nothing.
                    if (((EditOperation) operation).type != ActionType.FACE_VARIANTS) {
                        savedOperations.add(operation);
                    }
                }
                // The save needs a non-blank name and at least one kept operation; without them it
                // is skipped, but the sheet below still closes.
                if (!savedOperations.isEmpty() && !StringsKt.isBlank(spokenName)) {
                    // The save is launched in viewModelScope and finishes after invoke has
                    // returned.
                    coroutines.Launcher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editorViewModel), null, null, new SavePromptRecordTask(editorViewModel, spokenName, savedOperations, null), 3);
                }
                editorViewModel.setPresetSheet(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                String text = (String) input.getValue();
                EditorViewModel editorViewModel2 = viewModel;
                Intrinsics.checkNotNullParameter(text, "text");
                if (!StringsKt.isBlank(text)) {
                    coroutines.Launcher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editorViewModel2), null, null, new ApplyEditOperationTask(editorViewModel2, text, null), 3);
                }
                // The field is cleared whether or not the text was sent, so a blank entry only
                // resets the input.
                input.setValue("");
                return kotlin.Unit.INSTANCE;
            case 2:
                boolean confirmed = ((Boolean) input.getValue()).booleanValue();
                EditorViewModel editorViewModel3 = viewModel;
                MutableStateFlow stateHolder = editorViewModel3.state;
                EditOperation pendingOperation = ((EditorUiState) stateHolder.getValue()).consentFor;
                if (pendingOperation != null) {
                    // Only a yes writes ask_cloud = false; the repository's refresh is then called
                    // after the write.
                    if (confirmed) {
                        SettingsRepository settingsRepository = editorViewModel3.settings;
                        SharedPreferences.Editor editor = settingsRepository.prefs.edit();
                        editor.putBoolean("ask_cloud", false);
                        editor.apply();
                        settingsRepository.refresh();
                    }
                    Object value;
                    // The loop retries until the copy is stored against the same value it was
                    // built from, so an update made in between is not overwritten.
                    do {
                        value = stateHolder.getValue();
                    } while (!stateHolder.compareAndSet(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147475455)));
                    // A pending batch comes first; it is set to null before applyOperations runs,
                    // so a later pass through this branch finds no batch.
                    R3.j_2 pendingBatch = editorViewModel3.pendingBatch;
                    if (pendingBatch != null) {
                        editorViewModel3.pendingBatch = null;
                        editorViewModel3.applyOperations((List) pendingBatch.d, (String) pendingBatch.e, true);
                    } else if (pendingOperation.type == ActionType.FACE_VARIANTS) {
                        Bitmap bitmap = editorViewModel3.sourceBitmap;
                        if (bitmap != null) {
                            editorViewModel3.runFaceVariants(bitmap);
                        }
                    } else {
                        // Both consent paths pass true as the last argument, while the prompt path
                        // below passes false; pendingBitmap is cleared once the call returns.
                        editorViewModel3.applyOperation(pendingOperation, null, editorViewModel3.pendingBitmap, true);
                        editorViewModel3.pendingBitmap = null;
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                String prompt = (String) input.getValue();
                EditorViewModel editorViewModel4 = viewModel;
                Intrinsics.checkNotNullParameter(prompt, "text");
                MutableStateFlow stateHolder2 = editorViewModel4.state;
                ActionType actionType = ((EditorUiState) stateHolder2.getValue()).promptFor;
                // With no action waiting for a prompt, the text is ignored and the state is left
                // as it is.
                if (actionType != null) {
                    Object value2;
                    do {
                        value2 = stateHolder2.getValue();
                    } while (!stateHolder2.compareAndSet(value2, EditorUiState.copy((EditorUiState) value2, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147467263)));
                    // The state copy above is stored before this check, so a blank prompt still
                    // updates the state but applies nothing. Input such as "  sharpen  " is
                    // trimmed to "sharpen".
                    if (!StringsKt.isBlank(prompt)) {
                        editorViewModel4.applyOperation(new EditOperation(actionType, StringsKt.trim(prompt).toString(), null, 4), null, null, false);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
