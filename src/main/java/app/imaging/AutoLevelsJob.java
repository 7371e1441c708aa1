/*
 * Stretches a bitmap's luminance to the full 0..255 range inside a coroutine body and returns the
 * new bitmap. Levels are measured on a 128×128 sample: a 256-bin luminance histogram gives clip
 * points 0.5% in from each end. A wide range becomes a per-channel scale and offset matrix,
 * followed by a preset Adjustments matrix and a 0.25 sharpen. A range under 10 skips the stretch
 * and applies a different preset instead.
 */
package app.imaging;

import kotlin.coroutines.Continuation;

import X3.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public final class AutoLevelsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final BitmapFilters filters;

    public AutoLevelsJob(BitmapFilters bitmapFilters, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.filters = bitmapFilters;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AutoLevelsJob(this.filters, this.bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoLevelsJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BitmapFilters bitmapFilters = this.filters;
        // getClass only forces a null check on filters, because the BitmapFilters calls below are
        // static.
        bitmapFilters.getClass();
        // A fixed 128×128 sample, taken without filtering, makes the pixel count always 16384, the
        // size the arrays and thresholds below assume; the source aspect ratio is ignored.
        Bitmap sample = Bitmap.createScaledBitmap(this.bitmap, 128, 128, false);
        Intrinsics.checkNotNullExpressionValue(sample, "createScaledBitmap(...)");
        int[] pixels = new int[16384];
        sample.getPixels(pixels, 0, 128, 0, 0, 128, 128);
        // A 128×128 source comes back as itself, and that bitmap is the caller's.
        if (sample != this.bitmap) {
            sample.recycle();
        }
        int[] histogram = new int[256];
        for (int index = 0; index < 16384; index++) {
            // luminance must return 0..255, or this index throws ArrayIndexOutOfBoundsException.
            histogram[BitmapFilters.luminance(pixels[index])]++;
        }
        // Skip 0.5% of the pixels at each end of the luminance histogram.
        int low = 0;
        int lowCount = 0;
        while (low < 255) {
            lowCount += histogram[low];
            // The threshold is 16384 × 0.005 = 81.92, so the loop stops at the first level where
            // 82 or more pixels have been counted; low never exceeds 255.
            if (lowCount >= 16384 * 0.005f) {
                break;
            }
            low++;
        }
        int highCount = 0;
        int high = 255;
        // The same walk runs down from 255 and stops at 0 at the latest.
        for (; high > 0; high--) {
            highCount += histogram[high];
            if (highCount >= 16384 * 0.005f) {
                break;
            }
        }
        int range = high - low;
        // Range 9 or less, including a negative range when the clip points cross, takes this
        // branch, so the stretch below never divides by less than 10.
        if (range < 10) {
            Adjustments adjustments = new Adjustments(0.0f, 0.0f, 0.1f, 0.0f, 27);
            return BitmapFilters.applyColorMatrix(bitmapFilters, this.bitmap, BitmapFilters.buildColorMatrix(bitmapFilters, adjustments));
        }
        // Example: low 20 and high 220 give range 200, scale 1.275 and offset −25.5, so level 20
        // maps to 0 and level 220 to 255; ColorMatrix clamps values outside 0..255.
        float scale = 255.0f / (range < 1 ? 1 : range);
        float offset = (-low) * scale;
        // R, G and B each become value × scale + offset; the alpha row passes through unchanged.
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{scale, 0.0f, 0.0f, 0.0f, offset, 0.0f, scale, 0.0f, 0.0f, offset, 0.0f, 0.0f, scale, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Adjustments adjustments = new Adjustments(0.0f, 0.05f, 0.12f, 0.0f, 25);
        // postConcat makes the preset act on the already stretched colours.
        colorMatrix.postConcat(BitmapFilters.buildColorMatrix(bitmapFilters, adjustments));
        Bitmap stretched = BitmapFilters.applyColorMatrix(bitmapFilters, this.bitmap, colorMatrix);
        float sharpenAmount = 0.25f;
        return BitmapFilters.sharpen(stretched, sharpenAmount);
    }
}
