/*
 * Runs as a suspendable body split at one resume point. With label 0 it starts the refresh and
 * returns if the refresh suspends. The next invokeSuspend call, with label 1, continues from the
 * refresh's result. Both outcomes end in a single write to statusState, so the status changes only
 * after the refresh has ended.
 */
package app.overview;

import android.content.Context;

import app.editor.ErrorInfoMapper;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import ru.callerix.app.R;

import X3.SuspendLambda;

/**
 * Fetches the model list again from the base URL now set, then puts into the view model's status
 * how many models there are, or the message of the error the fetch ended with.
 */
public final class RefreshModelsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OverviewViewModel viewModel;
    public final Context context;
    public int label;

    public RefreshModelsTask(OverviewViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new RefreshModelsTask(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh task through create, so label starts at 0 on every run and
        // two runs never share progress.
        return ((RefreshModelsTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String status;
        try {
            // When resuming after a failed refresh, this rethrows that failure, and the catch
            // turns it into a status text.
            ResultKt.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                // Passing this as the continuation makes the refresh resume into invokeSuspend,
                // where label 1 skips the call and goes on to read the list.
                result = this.viewModel.models.refresh(true, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // For example, a refresh that returns 12 models formats settings_models_loaded with
            // 12.
            status = this.context.getString(R.string.settings_models_loaded, ((List) result).size());
        } catch (Exception ex) {
            status = ErrorInfoMapper.describeError(ex, this.context).message;
        }
        this.viewModel.statusState.setValue(status);
        return Unit.INSTANCE;
    }
}
