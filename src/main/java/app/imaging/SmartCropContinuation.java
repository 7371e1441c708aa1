/*
 * Keeps a BitmapFilters.smartCrop call's step in label and its last resumed value in result, with
 * filters as the object to call back. On each resumption smartCrop gets null, 0.0f, null and this
 * object, and its return, the suspended marker included, goes back unchanged; label 3, for
 * example, becomes 0x80000003.
 */
package app.imaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that stores a resumed result and calls smartCrop again with itself.
 */
public final class SmartCropContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BitmapFilters filters;

    public SmartCropContinuation(BitmapFilters bitmapFilters, ContinuationImpl continuation) {
        super(continuation);
        this.filters = bitmapFilters;
    }

    // Re-enters the suspending function with the resumed result.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so smartCrop carries on from its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.filters.smartCrop(null, 0.0f, null, this);
    }
}
