/*
 * Coroutine frame of ImageChatClient.fetchModels, built on the caller's completion. Each resume
 * writes the delivered value into result, flags label and calls fetchModels with this frame alone,
 * since the call takes no other argument.
 */
package app.ai.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the fetchModels state across a suspension. It has no saved locals, only the result and
 * label.
 */
public final class FetchModelsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageChatClient this$0;

    public FetchModelsContinuation(ImageChatClient client, ContinuationImpl completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption with the sign bit of label, then re-enters fetchModels.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchModels(this);
    }
}
