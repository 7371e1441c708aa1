package app.ai;

/**
 * Suspension frame for checkSpendLimit: D$0 survives suspension, label the resume point.
 */
public final class CheckSpendLimitContinuation extends X3.c_2 {
    public double D$0;
    public Object result;
    public int label;
    public final PhotoEditor this$0;

    public CheckSpendLimitContinuation(PhotoEditor $receiver, X3.c_2 completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object m(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkSpendLimit(this);
    }
}
