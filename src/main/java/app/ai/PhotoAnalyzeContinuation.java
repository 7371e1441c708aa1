/*
 * Continuation for PhotoAnalyzer.analyze. It holds the analyzer in L$0, five further saved
 * objects, one saved double and the state label between suspensions. invokeSuspend stores the
 * resume value and re-enters analyze with four null arguments and itself.
 */
package app.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotoAnalyzeContinuation extends ContinuationImpl {
    public PhotoAnalyzer L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public double D$0;
    public Object result;
    public int label;
    public final PhotoAnalyzer this$0;

    public PhotoAnalyzeContinuation(PhotoAnalyzer $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label flags a resumption, so analyze continues with this object and its
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.analyze(null, null, null, null, this);
    }
}
