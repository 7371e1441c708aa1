/*
 * Rotates a bitmap by any angle into a new bitmap whose bounds fit the rotated image, with
 * filtering. Angles that are multiples of 360 return the input object itself.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RotateBitmapTask extends X3.i_2 implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final float degrees;

    public RotateBitmapTask(float degrees, Bitmap bitmap, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.degrees = degrees;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RotateBitmapTask) k((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object value) {
        return new RotateBitmapTask(this.degrees, this.bitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float degrees = this.degrees;
        Bitmap bitmap = this.bitmap;
        // Example: 720 and -360 leave a remainder of 0 (or -0.0f, which also equals 0) and return
        // early, while 90.5 leaves 90.5 and rotates.
        if (degrees % 360.0f == 0.0f) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The bounds grow to fit: a 100x50 bitmap at 90 degrees yields 50x100, and at 45 degrees
        // about 106x106.
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
        return rotated;
    }
}
