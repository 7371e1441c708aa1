/*
 * Keeps a BitmapFilters.crop call's step in label and its last resumed value in result between
 * suspensions, with filters as the object to call back. Whatever crop returns, the suspended
 * marker included, goes straight back to the caller without wrapping.
 */
package app.imaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that stores a resumed result and calls crop again with itself.
 */
public final class CropContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BitmapFilters filters;

    public CropContinuation(BitmapFilters bitmapFilters, ContinuationImpl continuation) {
        super(continuation);
        this.filters = bitmapFilters;
    }

    // Re-enters the suspending function with the resumed result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so crop carries on from its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        // crop receives null for both inputs on this path. For example, label 0 becomes
        // Integer.MIN_VALUE, and label 1 becomes 0x80000001.
        return this.filters.crop(null, null, this);
    }
}
