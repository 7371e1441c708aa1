/*
 * Straightens a bitmap by an arbitrary angle. It draws the source rotated about its centre onto a
 * new canvas of the same size, then crops the largest centred rectangle with the source's aspect
 * ratio that holds no uncovered corners. Angles under 0.05 degrees in magnitude return the input
 * unchanged. The source is never recycled, and the intermediate rotated bitmap is recycled unless
 * it is itself the result.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class RotateAndCropTask extends X3.i_2 implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final float degrees;

    public RotateAndCropTask(float degrees, Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.degrees = degrees;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RotateAndCropTask) k((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object value) {
        return new RotateAndCropTask(this.degrees, this.bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float degrees = this.degrees;
        Bitmap bitmap = this.bitmap;
        // Returns the same object, so callers cannot assume they received a new bitmap.
        if (Math.abs(degrees) < 0.05f) {
            return bitmap;
        }
        double radians = Math.toRadians(degrees);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees, width / 2, height / 2);
        // The canvas is the same size as the source, so rotated corners are clipped and uncovered
        // areas stay transparent.
        Bitmap rotated = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
        Canvas canvas = new Canvas(rotated);
        // Paint flag 2 is FILTER_BITMAP_FLAG, which smooths the resampled pixels.
        canvas.drawBitmap(bitmap, matrix, new Paint(2));
        // Scale of the largest centered rectangle that stays inside the rotated image.
        float sin = (float) Math.abs(Math.sin(radians));
        float cos = (float) Math.abs(Math.cos(radians));
        // Example: 100x100 at 45 degrees gives sin = cos ≈ 0.707, so scale ≈ 100 / 141.4 ≈ 0.707 and
        // a crop of about 71x71.
        float scale = Math.min(width / ((height * sin) + (width * cos)), height / ((height * cos) + (width * sin)));
        int cropWidth = MathKt.roundToInt(width * scale);
        // Clamped to at least 1 because createBitmap rejects zero sizes.
        if (cropWidth < 1) {
            cropWidth = 1;
        }
        int cropHeight = MathKt.roundToInt(scale * height);
        if (cropHeight < 1) {
            cropHeight = 1;
        }
        // The offsets center the crop. For the 45 degree case, (100 - 71) / 2 = 14.5 rounds to 15.
        Bitmap cropped = Bitmap.createBitmap(rotated, MathKt.roundToInt((width - cropWidth) / 2), MathKt.roundToInt((height - cropHeight) / 2), cropWidth, cropHeight);
        Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
        // createBitmap can return the same object when the crop covers the whole bitmap, so
        // recycling is skipped in that case.
        if (cropped != rotated) {
            rotated.recycle();
        }
        return cropped;
    }
}
