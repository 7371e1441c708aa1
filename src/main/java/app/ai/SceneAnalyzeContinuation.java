/*
 * Continuation for SceneAnalyzer.analyze. It holds the analyzer in L$0, four further objects, a
 * Serializable in L$5, a double in D$0 and the state label between suspensions. invokeSuspend
 * saves the resume value, sets label's sign bit and re-enters analyze with three null arguments
 * and itself.
 */
package app.ai;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SceneAnalyzeContinuation extends ContinuationImpl {
    public SceneAnalyzer L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Serializable L$5;
    public double D$0;
    public Object result;
    public int label;
    public final SceneAnalyzer this$0;

    public SceneAnalyzeContinuation(SceneAnalyzer $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.analyze(null, null, null, this);
    }
}
