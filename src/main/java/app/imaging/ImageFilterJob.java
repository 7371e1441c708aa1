/*
 * Applies an Adjustments value to a bitmap inside a coroutine body: first a colour matrix built by
 * BitmapFilters, then sharpening when the sharpen value is above zero.
 */
package app.imaging;

import kotlin.coroutines.Continuation;

import X3.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import android.graphics.Bitmap;

public final class ImageFilterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Adjustments settings;
    public final BitmapFilters filters;

    public ImageFilterJob(Adjustments adjustments, Bitmap bitmap, BitmapFilters bitmapFilters, Continuation continuation) {
        super(2, continuation);
        this.settings = adjustments;
        this.bitmap = bitmap;
        this.filters = bitmapFilters;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ImageFilterJob(this.settings, this.bitmap, this.filters, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageFilterJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Adjustments adjustments = this.settings;
        // An identity adjustment returns the input bitmap itself rather than a copy, so callers
        // may get back the same object they passed in.
        if (adjustments.isIdentity()) {
            return this.bitmap;
        }
        Bitmap adjusted = BitmapFilters.applyColorMatrix(this.filters, this.bitmap, BitmapFilters.buildColorMatrix(this.filters, adjustments));
        float sharpen = adjustments.sharpen;
        // A sharpen value of 0 or less skips sharpening and returns the matrix output as it is.
        return sharpen > 0.0f ? BitmapFilters.sharpen(adjusted, sharpen) : adjusted;
    }
}
