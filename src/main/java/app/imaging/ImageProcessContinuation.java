package app.imaging;

/**
 * Resumption state for BitmapFilters.flip; m stores the resumed value and re-enters that
 * method with this object.
 */
public final class ImageProcessContinuation extends X3.c_2 {
    public Object result;
    public int label;
    public final BitmapFilters processor;

    public ImageProcessContinuation(BitmapFilters bitmapFilters, X3.c_2 continuationImpl) {
        super(continuationImpl);
        this.processor = bitmapFilters;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.processor.flip(null, false, this);
    }
}
