package app.imaging;

/**
 * Resumption state for ImageTools.encode; m stores the resumed value and re-enters that
 * method with this object.
 */
public final class EncodeContinuation extends X3.c_2 {
    public Object result;
    public final ImageTools owner;
    public int label;

    public EncodeContinuation(ImageTools imageTools, X3.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = imageTools;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.encode(null, false, this);
    }
}
