package app.editor;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.storage.SettingsRepository;
import photo.analysis.ActionType;
import ru.callerix.app.domain.model.EditOperation;

/**
 * Kind 0 saves steps under a name, kind 1 applies free text, kind 2 resolves a pending consent,
 * and other kinds answer a type prompt. input holds a Boolean for kind 2 and a String otherwise.
 */
public final class ActionHandler implements e4.a_2 {

    public final int kind;
    public final EditorViewModel viewModel;
    public final O.b0_2 input;

    public ActionHandler(int i, O.b0_2 inputState, EditorViewModel editorViewModel) {
        this.kind = i;
        this.viewModel = editorViewModel;
        this.input = inputState;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                String spokenName = (String) input.getValue();
                EditorViewModel editorViewModel = viewModel;
                f4.j_2.f(spokenName, "name");
                EditorUiState currentState = (EditorUiState) editorViewModel.state.getValue();
                // Only the steps up to and including the current one
                Iterable iterable = (Iterable) S3.l_2.H((Iterable) currentState.steps, currentState.index + 1);
                // With index 2 this keeps steps 0 to 2, so steps past the current index are not
                // saved.
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    EditOperation editOperation = ((EditStep) obj2).operation;
                    if (editOperation != null) {
                        arrayList.add(editOperation);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : arrayList) {
                    // FACE_VARIANTS operations are never saved.
                    if (((EditOperation) obj3).type != ActionType.FACE_VARIANTS) {
                        arrayList2.add(obj3);
                    }
                }
                // Nothing is saved unless at least one operation remains and z(name) is false; the
                // dialog closes in either case.
                if (!arrayList2.isEmpty() && !n4.k_2.z(spokenName)) {
                    q4.A_2.u(androidx.lifecycle.T_2.j(editorViewModel), null, null, new SavePromptRecordTask(editorViewModel, spokenName, arrayList2, null), 3);
                }
                editorViewModel.setPresetSheet(false);
                return R3.z_2.a;
            case 1:
                String text = (String) input.getValue();
                EditorViewModel editorViewModel2 = viewModel;
                f4.j_2.f(text, "text");
                if (!n4.k_2.z(text)) {
                    q4.A_2.u(androidx.lifecycle.T_2.j(editorViewModel2), null, null, new ApplyEditOperationTask(editorViewModel2, text, null), 3);
                }
                // The input is cleared even when nothing was submitted.
                input.setValue("");
                return R3.z_2.a;
            case 2:
                boolean confirmed = ((Boolean) input.getValue()).booleanValue();
                EditorViewModel editorViewModel3 = viewModel;
                t4.Q_2 stateHolder = editorViewModel3.state;
                EditOperation editOperation2 = ((EditorUiState) stateHolder.getValue()).consentFor;
                // With no pending consent, nothing happens, and the preference is left unchanged
                // as well.
                if (editOperation2 != null) {
                    if (confirmed) {
                        SettingsRepository settingsRepository = (SettingsRepository) editorViewModel3.settings;
                        SharedPreferences.Editor editor = settingsRepository.prefs.edit();
                        editor.putBoolean("ask_cloud", false);
                        editor.apply();
                        // The value is written to prefs first and the repository is refreshed
                        // afterwards, so refresh reads the new value.
                        settingsRepository.refresh();
                    }
                    Object value;
                    do {
                        value = stateHolder.getValue();
                    } while (!stateHolder.i(value, EditorUiState.copy((EditorUiState) value, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147475455)));
                    // A pending batch wins over the consent's own operation. It is cleared before
                    // applying, so a re-entrant call cannot apply it twice.
                    R3.j_2 pendingBatch = editorViewModel3.pendingBatch;
                    if (pendingBatch != null) {
                        editorViewModel3.pendingBatch = null;
                        editorViewModel3.applyOperations((List) pendingBatch.d, (String) pendingBatch.e, true);
                    } else if (editOperation2.type == ActionType.FACE_VARIANTS) {
                        Bitmap bitmap = editorViewModel3.sourceBitmap;
                        if (bitmap != null) {
                            // Without a source bitmap the consent is consumed and nothing runs.
                            editorViewModel3.runFaceVariants(bitmap);
                        }
                    } else {
                        editorViewModel3.applyOperation(editOperation2, null, editorViewModel3.pendingBitmap, true);
                        // The bitmap is cleared after it is handed over, so a later operation does
                        // not reuse it.
                        editorViewModel3.pendingBitmap = null;
                    }
                }
                return R3.z_2.a;
            default:
                String text2 = (String) input.getValue();
                EditorViewModel editorViewModel4 = viewModel;
                f4.j_2.f(text2, "text");
                t4.Q_2 stateHolder2 = editorViewModel4.state;
                ActionType actionType = ((EditorUiState) stateHolder2.getValue()).promptFor;
                // This acts only while a prompt is open, and the prompt closes even when the text
                // is rejected below.
                if (actionType != null) {
                    Object value2;
                    do {
                        value2 = stateHolder2.getValue();
                    } while (!stateHolder2.i(value2, EditorUiState.copy((EditorUiState) value2, null, null, null, 0, null, null, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147467263)));
                    if (!n4.k_2.z(text2)) {
                        editorViewModel4.applyOperation(new EditOperation(actionType, n4.k_2.R(text2).toString(), null, 4), null, null, false);
                    }
                }
                return R3.z_2.a;
        }
    }
}
