package app.coroutine;

/**
 * Frame for Handler.d. It keeps the store and handler across a suspension.
 */
public final class FetchContinuation extends X3.c_2 {

    final /* synthetic */ Handler owner;

    public Store store;
    public Handler handler;
    public Object result;
    public int flags;

    public FetchContinuation(Handler handler, X3.c_2 continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object m(Object obj) {
        // Store the result, mark the frame as resumed and re-enter the suspending method.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Only this frame carries state into the re-entry; the argument is null.
        return this.owner.d(null, this);
    }
}
