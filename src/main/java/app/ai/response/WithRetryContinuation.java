/*
 * Coroutine frame of ImageChatClient.withRetry, built on the caller's completion. Between
 * suspensions it keeps a client, a Function1, an AnalysisException and two ints. invokeSuspend
 * records the resumed value and calls withRetry with 0, null and this frame.
 */
package app.ai.response;

import photo.analysis.AnalysisException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Holds the withRetry state across a suspension. The L$ and I$ fields keep its locals between
 * resumptions.
 */
public final class WithRetryContinuation extends ContinuationImpl {
    public ImageChatClient L$0;
    public Function1 L$1;
    public AnalysisException L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final ImageChatClient this$0;

    public WithRetryContinuation(ImageChatClient client, ContinuationImpl completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label after storing the result, then hands this object back to
        // withRetry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withRetry(0, null, this);
    }
}
