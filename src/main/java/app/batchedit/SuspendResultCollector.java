/*
 * Continuation frame for a suspending call on source. invokeSuspend stores the resumed result,
 * sets the sign bit of state with Integer.MIN_VALUE, and calls source.b again with this frame.
 */
package app.batchedit;

import b2.s_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultCollector extends ContinuationImpl {
    public Object result;
    public final s_2 source;
    public int state;

    public SuspendResultCollector(s_2 source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.source.b(null, this);
    }
}
