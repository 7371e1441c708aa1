/*
 * Coroutine frame of PhotoEditor.checkSpendLimit. invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls checkSpendLimit again with this same object as its continuation.
 */
package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for checkSpendLimit: D$0 survives suspension, label the resume point.
 */
public final class CheckSpendLimitContinuation extends ContinuationImpl {
    public double D$0;
    public Object result;
    public int label;
    public final PhotoEditor this$0;

    public CheckSpendLimitContinuation(PhotoEditor $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSpendLimit(this);
    }
}
