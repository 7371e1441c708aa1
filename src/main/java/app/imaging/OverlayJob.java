/*
 * Draws an overlay bitmap through a base bitmap's alpha inside a coroutine body, so the result
 * keeps overlay colour only where the base has alpha. The base is resized to the overlay's size
 * when they differ, and the output is a new ARGB_8888 bitmap of that size.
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
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class OverlayJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap base;
    public final Bitmap overlay;

    public OverlayJob(Bitmap bitmap, Bitmap overlay, Continuation continuation) {
        super(2, continuation);
        this.base = bitmap;
        this.overlay = overlay;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new OverlayJob(this.base, this.overlay, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OverlayJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = this.base;
        if (bitmap.getWidth() != this.overlay.getWidth() || bitmap.getHeight() != this.overlay.getHeight()) {
            // The overlay sets the output size, not the base; for example, a 1000×800 base with a
            // 500×400 overlay is scaled, with filtering, to 500×400.
            bitmap = Bitmap.createScaledBitmap(bitmap, this.overlay.getWidth(), this.overlay.getHeight(), true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
        }
        Bitmap output = Bitmap.createBitmap(this.overlay.getWidth(), this.overlay.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        // With SRC_IN, each output pixel takes the overlay colour scaled by the base alpha. The
        // base colour is replaced, and areas where the base is transparent stay transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(this.overlay, 0.0f, 0.0f, paint);
        return output;
    }
}
