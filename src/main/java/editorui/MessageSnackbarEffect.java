/*
 * A hand-written suspend state machine. At label 0 it reads the message and shows the snackbar; at
 * label 1 it resumes after the snackbar returns. create builds a fresh instance at label 0 for
 * every launch, and invoke runs it at once.
 */
package editorui;

import app.editor.EditorUiState;
import app.editor.EditorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Shows the state's message in the snackbar, then clears it once the snackbar is dismissed.
 */
public final class MessageSnackbarEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final O.b0_2 state;
    public final L.Y2_2 snackbar;
    public final EditorViewModel viewModel;
    public int label;

    public MessageSnackbarEffect(O.b0_2 state, L.Y2_2 snackbar, EditorViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.snackbar = snackbar;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageSnackbarEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageSnackbarEffect(state, snackbar, viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumes with a failure, such as cancellation while the snackbar is up,
        // this throws. clearMessage is then skipped and the message stays in the state.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            String message = ((EditorUiState) state.getValue()).message;
            if (message == null) {
                return Unit.INSTANCE;
            }
            // label is set before the call so that, when showSnackbar suspends and later resumes
            // this object, invokeSuspend skips straight to clearMessage. A direct return from
            // showSnackbar falls through to the same place.
            label = 1;
            Object shown = snackbar.showSnackbar(message, this);
            if (shown == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return shown;
            }
        }
        viewModel.clearMessage();
        return Unit.INSTANCE;
    }
}
