/*
 * Follows the same shape as EncodeContinuation, but for BitmapFilters.flip. flip is re-entered
 * with a null first argument, false and this object, and whatever it returns, the suspended marker
 * included, goes back unchanged; label records the step reached.
 */
package app.imaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for BitmapFilters.flip; m stores the resumed value and re-enters that
 * method with this object.
 */
public final class FlipContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BitmapFilters filters;

    public FlipContinuation(BitmapFilters bitmapFilters, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.filters = bitmapFilters;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.filters.flip(null, false, this);
    }
}
