/*
 * Holds the saved state of a suspended call to Handler.c in public fields. On resume,
 * invokeSuspend records the delivered value, sets the sign bit of flags, and calls c again with
 * null arguments and this object as its continuation.
 */
package app.coroutine;

import p2.m_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditContinuation extends ContinuationImpl {

    final /* synthetic */ Handler owner;

    public p2.i_2 source;
    public f2.b_2 frame;
    public Object input;
    public Handler handler;
    public m_2 state;
    public f2.c_2 scope;
    public int index;
    public Object result;
    public int flags;

    public EditContinuation(Handler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, mark the frame as resumed and re-enter the suspending method.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(null, null, null, null, null, this);
    }
}
