/*
 * Holds the saved state of a suspended call to the static Handler.b, including four Ref.ObjectRef
 * boxes whose contents stay mutable across suspensions. On resume, invokeSuspend records the
 * delivered value, sets the sign bit of flags, and re-enters Handler.b with owner, four nulls and
 * this object.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ProcessContinuation extends ContinuationImpl {

    final /* synthetic */ Handler owner;

    public Handler handler;
    public Object input;
    public p2.i_2 source;
    public Ref.ObjectRef valueC;
    public Ref.ObjectRef valueD;
    public Object key;
    public Ref.ObjectRef valueA;
    public Ref.ObjectRef valueB;
    public Object result;
    public int flags;

    public ProcessContinuation(Handler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, mark the frame as resumed and re-enter the suspending method.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return Handler.b(this.owner, null, null, null, null, this);
    }
}
