/*
 * Holds the saved state of a suspended call to the static Handler.a, with owner passed as its
 * first argument. On resume, invokeSuspend records the delivered value, sets the sign bit of
 * flags, and re-enters Handler.a with six null arguments and this object.
 */
package app.coroutine;

import j2.m_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandlerContinuation extends ContinuationImpl {

    final /* synthetic */ Handler owner;

    public f2.b_2 frame;
    public p2.i_2 source;
    public Object input;
    public f2.c_2 scope;
    public m_2 state;
    public Handler handler;
    public p2.m_2 target;
    public int index;
    public Object result;
    public int flags;

    public HandlerContinuation(Handler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, mark the frame as resumed and re-enter the suspending method.
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return Handler.a(this.owner, null, null, null, null, null, null, this);
    }
}
