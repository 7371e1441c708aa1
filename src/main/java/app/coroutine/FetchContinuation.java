package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for Handler.d. It keeps the store and handler across a suspension.
 */
public final class FetchContinuation extends ContinuationImpl {

    final /* synthetic */ Handler owner;

    public Store store;
    public Handler handler;
    public Object result;
    public int flags;

    public FetchContinuation(Handler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, mark the frame as resumed and re-enter the suspending method.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Only this frame carries state into the re-entry; the argument is null.
        return this.owner.d(null, this);
    }
}
