/*
 * Takes a bitmap, a target aspect and an optional focus pair, and returns a new bitmap cut from
 * the source inside a coroutine body. It sizes the crop from the aspect, places it around the
 * focus point (the centre when focus is null), clamps it inside the bounds and rounds to whole
 * pixels.
 */
package app.imaging;

import kotlin.coroutines.Continuation;

import X3.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.math.MathKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

import android.graphics.Bitmap;

/**
 * Crops the largest region whose width divided by height equals aspect, centred on a focus point
 * where the edges allow.
 */
public final class CropAspectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float aspect;
    public final Bitmap bitmap;
    /**
     * Holds x and y as Numbers that are fractions of width and height; null means 0.5, 0.5.
     */
    public final Pair focus;

    public CropAspectJob(Bitmap bitmap, float aspect, Pair focus, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.aspect = aspect;
        this.focus = focus;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CropAspectJob(this.bitmap, this.aspect, this.focus, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CropAspectJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float fractionY;
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = this.bitmap;
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float aspect = this.aspect;
        float ratio = width / height;
        // Example: a 4000×3000 source with aspect 1 has ratio 1.333 > 1, so the crop is 3000×3000.
        // A 3000×4000 source with aspect 16/9 keeps width 3000 and gets height 1687.5.
        float cropWidth = ratio > aspect ? aspect * height : width;
        float cropHeight = ratio > aspect ? height : width / aspect;
        Pair focus = this.focus;
        float focusX = (focus != null ? ((Number) focus.getFirst()).floatValue() : 0.5f) * width;
        if (focus != null) {
            fractionY = ((Number) focus.getSecond()).floatValue();
        } else {
            fractionY = 0.5f;
        }
        float focusY = fractionY * height;
        // Example: width 4000, cropWidth 3000 and focus x 0.9 give 3600 − 1500 = 2100, which is
        // clamped to 1000 so the crop ends at the right edge.
        float left = RangesKt.coerceIn(focusX - (cropWidth / 2), 0.0f, width - cropWidth);
        float top = RangesKt.coerceIn(focusY - (cropHeight / 2), 0.0f, height - cropHeight);
        int x = MathKt.roundToInt(left);
        int y = MathKt.roundToInt(top);
        int cropW = MathKt.roundToInt(cropWidth);
        // A very thin result could round to 0, and createBitmap rejects a zero size, so each side
        // is at least 1.
        if (cropW < 1) {
            cropW = 1;
        }
        int cropH = MathKt.roundToInt(cropHeight);
        if (cropH < 1) {
            cropH = 1;
        }
        // Each side rounds on its own, so the start is pulled back where start + side would pass
        // the edge by a pixel.
        return Bitmap.createBitmap(bitmap, Math.min(x, bitmap.getWidth() - cropW), Math.min(y, bitmap.getHeight() - cropH), cropW, cropH);
    }
}
