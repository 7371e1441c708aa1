/*
 * Builds a fingerprint string for a bitmap. It downscales the bitmap to a 64x64 sample with
 * filtering, packs the sample's ARGB pixels into 16384 bytes, hashes them with ByteHasherCompanion
 * and appends the original width and height. invoke makes a fresh instance through k and runs
 * invokeSuspend on it.
 */
package app.imaging;

import android.graphics.Bitmap;

import hashing.ByteHasherCompanion;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapHashTask extends X3.i_2 implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;

    public BitmapHashTask(Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BitmapHashTask) k((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object value) {
        return new BitmapHashTask(this.bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = this.bitmap;
        // The sample may be a new bitmap. The identity check before recycle keeps the caller's
        // bitmap alive if the same object comes back.
        Bitmap sample = Bitmap.createScaledBitmap(bitmap, 64, 64, true);
        Intrinsics.checkNotNullExpressionValue(sample, "createScaledBitmap(...)");
        int[] pixels = new int[4096];
        sample.getPixels(pixels, 0, 64, 0, 0, 64, 64);
        // Pack every ARGB pixel of the 64x64 thumbnail as four big-endian bytes.
        byte[] bytes = new byte[16384];
        int written = 0;
        for (int pixel = 0; pixel < 4096; pixel++) {
            int color = pixels[pixel];
            // written always equals pixel, so pixel 4095 fills bytes 16380 to 16383.
            int offset = written * 4;
            bytes[offset] = (byte) (color >>> 24);
            bytes[offset + 1] = (byte) (color >>> 16);
            bytes[offset + 2] = (byte) (color >>> 8);
            bytes[offset + 3] = (byte) color;
            written++;
        }
        if (sample != bitmap) {
            sample.recycle();
        }
        // The dimensions come from the original, so a 4000x3000 image ends in _4000x3000 and
        // differs from a smaller copy that has the same sample.
        return ByteHasherCompanion.hash(bytes) + "_" + bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
