package app.coroutine;

/**
 * Frame for Store.b. The owner is a Store here, not a Handler.
 */
public final class StoreContinuation extends X3.c_2 {

    final /* synthetic */ Store owner;

    public Handler handler;
    public Store store;
    public Object result;
    public int flags;

    public StoreContinuation(Store store, X3.c_2 continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object m(Object obj) {
        // Store the result, mark the frame as resumed and re-enter the suspending method.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Only this frame carries state into the re-entry; the argument is null.
        return this.owner.b(null, this);
    }
}
