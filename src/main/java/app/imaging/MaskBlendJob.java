/*
 * Blends a blurred copy of a source bitmap with the sharp source, which is kept only where a mask
 * has alpha, inside a coroutine body. The mask is resized to the source when the sizes differ. The
 * result is a new ARGB_8888 bitmap the size of the source. The intermediate cutout is always
 * recycled, and the blurred bitmap is recycled when it is a separate object.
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

public final class MaskBlendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap mask;
    public final Bitmap source;
    public final float strength;
    public final BitmapFilters filters;

    public MaskBlendJob(BitmapFilters bitmapFilters, Bitmap bitmap, float strength, Bitmap mask, Continuation continuation) {
        super(2, continuation);
        this.filters = bitmapFilters;
        this.source = bitmap;
        this.strength = strength;
        this.mask = mask;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MaskBlendJob(this.filters, this.source, this.strength, this.mask, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MaskBlendJob) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BitmapFilters bitmapFilters = this.filters;
        bitmapFilters.getClass();
        Bitmap bitmap = this.source;
        // blur may hand back the source itself, which is why it is compared with bitmap before
        // recycling below.
        Bitmap blurred = BitmapFilters.blur(bitmap, this.strength);
        Bitmap mask = this.mask;
        if (mask.getWidth() != bitmap.getWidth() || mask.getHeight() != bitmap.getHeight()) {
            // Filtered scaling stretches the mask to exactly the source size so that its pixels
            // line up with the source at 0,0.
            mask = Bitmap.createScaledBitmap(mask, bitmap.getWidth(), bitmap.getHeight(), true);
            Intrinsics.checkNotNullExpressionValue(mask, "createScaledBitmap(...)");
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
        Canvas canvas = new Canvas(output);
        // The blurred layer is the background of the output.
        canvas.drawBitmap(blurred, 0.0f, 0.0f, null);
        Bitmap cutout = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        Intrinsics.checkNotNullExpressionValue(cutout, "createBitmap(...)");
        Canvas cutoutCanvas = new Canvas(cutout);
        cutoutCanvas.drawBitmap(mask, 0.0f, 0.0f, null);
        Paint paint = new Paint();
        // SRC_IN keeps source colour only where the cutout already has alpha, scaled by that
        // alpha; for example, mask alpha 128 leaves the sharp source at about half opacity.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        cutoutCanvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        // Drawn with the default source-over mode, the cutout lays the sharp pixels over the blur;
        // fully transparent mask areas leave the blur showing.
        canvas.drawBitmap(cutout, 0.0f, 0.0f, null);
        cutout.recycle();
        if (blurred != bitmap) {
            blurred.recycle();
        }
        return output;
    }
}
