package app.ai.response;

/**
 * Keeps the generateImages state, holding the client, a String and the ImageRequest, across a
 * suspension.
 */
public final class GenerateImagesContinuation extends X3.c_2 {
    public ImageChatClient L$0;
    public String L$1;
    public GenerationRequest L$2;
    public Object result;
    public int label;
    public final ImageChatClient this$0;

    public GenerateImagesContinuation(ImageChatClient client, X3.c_2 completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Marks the resumption with the sign bit of label, then re-enters generateImages with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateImages(null, null, null, null, null, null, this);
    }
}
