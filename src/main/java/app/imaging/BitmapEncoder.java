/*
 * Encodes a bitmap into an in-memory byte array inside a coroutine body, after capping its size
 * with ImageTools.scaleDown(…, 2048). PNG at quality 100 is used only when keepAlphaIfPng is set
 * and the bitmap has alpha; otherwise it is JPEG at quality 90. The ByteArrayOutputStream is
 * closed through CloseableKt.closeFinally on both the success and the failure path.
 */
package app.imaging;

import X3.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapEncoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final boolean keepAlphaIfPng;
    public final ImageTools imageTools;

    public BitmapEncoder(ImageTools imageTools, Bitmap bitmap, boolean keepAlphaIfPng, Continuation continuation) {
        super(2, continuation);
        this.imageTools = imageTools;
        this.bitmap = bitmap;
        this.keepAlphaIfPng = keepAlphaIfPng;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new BitmapEncoder(this.imageTools, this.bitmap, this.keepAlphaIfPng, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapEncoder) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getClass is only a null check on imageTools, because scaleDown is called statically.
        this.imageTools.getClass();
        Bitmap scaled = ImageTools.scaleDown(this.bitmap, 2048);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] byteArray;
        try {
            // hasAlpha is read from the original bitmap, not from the scaled one.
            if (this.keepAlphaIfPng && this.bitmap.hasAlpha()) {
                scaled.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            } else {
                scaled.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            }
            // The bytes are taken inside the try, so a failed compress skips this and passes its
            // exception to CloseableKt.closeFinally before it propagates.
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            try {
                // The throwable is rethrown unchanged. closeFinally first closes the stream and
                // attaches any close failure to it as a suppressed exception.
                throw th;
            } finally {
                CloseableKt.closeFinally(byteArrayOutputStream, th);
            }
        }
        // On success the stream is closed with no cause, and the bytes already taken are returned.
        CloseableKt.closeFinally(byteArrayOutputStream, null);
        return byteArray;
    }
}
