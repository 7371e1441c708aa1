/*
 * Coroutine frame of ImageChatClient.chatCompletion. On resume, invokeSuspend records the value in
 * result and calls chatCompletion with this frame, giving null, false and 0.0 for the other
 * arguments.
 */
package app.ai.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the chatCompletion state, including one String, across a suspension.
 */
public final class ChatCompletionContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    /**
     * The client whose chatCompletion is called again on each resume.
     */
    public final ImageChatClient this$0;

    public ChatCompletionContinuation(ImageChatClient client, ContinuationImpl completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption with the sign bit of label before re-entering chatCompletion with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.chatCompletion(null, null, false, null, 0.0d, this);
    }
}
