/*
 * Produces a flipped copy of a bitmap. mirrored true negates the x scale for a left-right flip,
 * and false negates y for an upside-down flip. The source is left untouched and the result keeps
 * its width and height.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class FlipBitmapTask extends X3.i_2 implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final boolean mirrored;

    public FlipBitmapTask(Bitmap bitmap, boolean mirrored, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.mirrored = mirrored;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlipBitmapTask) k((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object value) {
        return new FlipBitmapTask(this.bitmap, this.mirrored, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Matrix matrix = new Matrix();
        // preScale on a fresh matrix is the only transform, so the result is one flip or the
        // other, never both.
        if (this.mirrored) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            matrix.preScale(1.0f, -1.0f);
        }
        Bitmap bitmap = this.bitmap;
        // createBitmap shifts the flipped bounds back to start at 0,0, and the last argument turns
        // on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), this.bitmap.getHeight(), matrix, true);
    }
}
