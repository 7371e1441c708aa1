/*
 * Coroutine frame of ImageChatClient.generateImages. It keeps a client in L$0, a String in L$1 and
 * a GenerationRequest in L$2 between suspensions. invokeSuspend records the resumed value and
 * calls generateImages on this$0 with null for all six other arguments and this frame last.
 */
package app.ai.response;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the generateImages state, holding the client, a String and the ImageRequest, across a
 * suspension.
 */
public final class GenerateImagesContinuation extends ContinuationImpl {
    public ImageChatClient L$0;
    public String L$1;
    public GenerationRequest L$2;
    public Object result;
    public int label;
    public final ImageChatClient this$0;

    public GenerateImagesContinuation(ImageChatClient client, ContinuationImpl completion) {
        super(completion);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption with the sign bit of label, then re-enters generateImages with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.generateImages(null, null, null, null, null, null, this);
    }
}
