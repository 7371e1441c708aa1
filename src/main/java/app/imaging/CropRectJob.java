/*
 * Crops a bitmap to a rectangle given as fractions of its width and height, and returns the new
 * bitmap inside a coroutine body.
 */
package app.imaging;

import kotlin.coroutines.Continuation;

import X3.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

import android.graphics.Bitmap;
import android.graphics.RectF;

public final class CropRectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final RectF rect;

    public CropRectJob(RectF rect, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.rect = rect;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CropRectJob(this.rect, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CropRectJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RectF rect = this.rect;
        float leftFraction = rect.left;
        Bitmap bitmap = this.bitmap;
        // Each edge is a fraction multiplied by the pixel size and rounded; for example, left 0.25
        // on a 1000-pixel-wide bitmap gives column 250.
        int roundedLeft = MathKt.roundToInt(leftFraction * bitmap.getWidth());
        int lastColumn = bitmap.getWidth() - 1;
        // coerceIn gets 0..size−1 for the start edges and start+1..size for the end edges. This
        // keeps the crop inside the bitmap and at least one pixel wide and high.
        int left = RangesKt.coerceIn(roundedLeft, 0, lastColumn);
        int top = RangesKt.coerceIn(MathKt.roundToInt(rect.top * bitmap.getHeight()), 0, bitmap.getHeight() - 1);
        // Example: on a 1000-wide bitmap, left 0.9995 rounds to 1000 and is clamped to 999, which
        // forces right to 1000, a one-pixel-wide crop.
        int right = RangesKt.coerceIn(MathKt.roundToInt(rect.right * bitmap.getWidth()), left + 1, bitmap.getWidth());
        int bottom = RangesKt.coerceIn(MathKt.roundToInt(rect.bottom * bitmap.getHeight()), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
