/*
 * Records a finished face-variant file in the editor state. invoke creates a new instance, stores
 * the key and the EditResult on it, and runs invokeSuspend at once. That step repeats a
 * compare-and-set on viewModel.state until the file has been added under its key to
 * faceVariants.ready.
 */
package app.editor;

import java.io.File;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import photo.analysis.EditResult;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveFileSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke before invokeSuspend runs; invokeSuspend reads key and file without null
     * checks.
     */
    public String key;
    public EditResult file;
    public final EditorViewModel viewModel;

    public SaveFileSuspend(EditorViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SaveFileSuspend saveFileSuspend = new SaveFileSuspend(viewModel, (Continuation) obj3);
        saveFileSuspend.key = (String) obj;
        saveFileSuspend.file = (EditResult) obj2;
        Unit unit = Unit.INSTANCE;
        saveFileSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        EditorUiState editorUiState;
        FaceVariantsState faceVariantsState;
        ResultKt.throwOnFailure(obj);
        String str = this.key;
        EditResult analyzedFile = this.file;
        MutableStateFlow stateHolder = viewModel.state;
        while (true) {
            // Each pass re-reads the state and rebuilds the map, so entries added by another
            // writer between passes are kept.
            Object value = stateHolder.getValue();
            editorUiState = (EditorUiState) value;
            FaceVariantsState faceVariantsState2 = editorUiState.faceVariants;
            if (faceVariantsState2 != null) {
                File file = analyzedFile.getFile();
                Pair pair = new Pair(str, file);
                // MapsKt.plus returns a new map, and a repeated key replaces its earlier file.
                // Example: ready {a=f1} with key b and file f2 gives {a=f1, b=f2}; key a with file
                // f3 gives {a=f3}.
                faceVariantsState = FaceVariantsState.copy(faceVariantsState2, MapsKt.plus(faceVariantsState2.ready, pair), 6);
            } else {
                // With no faceVariants there is nowhere to record the file, so null is passed in
                // its place.
                faceVariantsState = null;
            }
            if (stateHolder.compareAndSet(value,
                    EditorUiState.copy(editorUiState, null, null, null, 0, null, null, null, null,
                            null, null, faceVariantsState, null, null, false, null, false, false,
                            false, false, null, null, false, false, 0.0, null, null, null, null, null, 2147479551
                    ))) {
                return Unit.INSTANCE;
            }
        }
    }
}
