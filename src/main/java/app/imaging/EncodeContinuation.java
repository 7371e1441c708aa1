/*
 * Keeps an ImageTools.encode call's step and last resumed value between suspensions, with owner as
 * the ImageTools to re-enter. encode is called again with a null bitmap, keepAlpha false and this
 * object, and its return, the suspended marker included, goes back unwrapped.
 */
package app.imaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ImageTools.encode; m stores the resumed value and re-enters that
 * method with this object.
 */
public final class EncodeContinuation extends ContinuationImpl {
    public Object result;
    public final ImageTools owner;
    public int label;

    public EncodeContinuation(ImageTools imageTools, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageTools;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.encode(null, false, this);
    }
}
