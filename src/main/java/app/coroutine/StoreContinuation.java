package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for Store.b. The owner is a Store here, not a Handler.
 */
public final class StoreContinuation extends ContinuationImpl {

    final /* synthetic */ Store owner;

    public Handler handler;
    public Store store;
    public Object result;
    public int flags;

    public StoreContinuation(Store store, ContinuationImpl continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, mark the frame as resumed and re-enter the suspending method.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Only this frame carries state into the re-entry; the argument is null.
        return this.owner.b(null, this);
    }
}
