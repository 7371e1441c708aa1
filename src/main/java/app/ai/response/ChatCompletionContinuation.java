package app.ai.response;

/**
 * Keeps the chatCompletion state, including one String, across a suspension.
 */
public final class ChatCompletionContinuation extends X3.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final ImageChatClient this$0;

    public ChatCompletionContinuation(ImageChatClient client, X3.c_2 completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Marks the resumption with the sign bit of label before re-entering chatCompletion with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.chatCompletion(null, null, false, null, 0.0d, this);
    }
}
