/*
 * Saves a bitmap as a JPEG file inside a coroutine body, after passing it through
 * ImageTools.scaleDown and creating any missing parent directories, and returns the File. The
 * stream is closed through CloseableKt.closeFinally. A scaled bitmap that is a different object
 * from the input is recycled after writing, and any throwable propagates unwrapped through
 * sneakyThrow.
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

import java.io.File;
import java.io.FileOutputStream;

public final class JpegFileSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final File file;
    public final int quality;
    public final ImageTools imageTools;

    public JpegFileSaver(ImageTools imageTools, Bitmap bitmap, int quality, File file, Continuation continuation) {
        super(2, continuation);
        this.imageTools = imageTools;
        this.bitmap = bitmap;
        this.quality = quality;
        this.file = file;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new JpegFileSaver(this.imageTools, this.bitmap, this.quality, this.file, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JpegFileSaver) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            // getClass is only a null check on imageTools, because scaleDown is called statically.
            this.imageTools.getClass();
            // quality only goes to scaleDown as its second argument. The JPEG quality below is
            // always 80.
            Bitmap scaled = ImageTools.scaleDown(this.bitmap, this.quality);
            File file = this.file;
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // The mkdirs result is ignored; a directory that still does not exist makes the
                // FileOutputStream constructor throw.
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                scaled.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            // The identity check keeps the caller's bitmap usable when scaleDown returns it
            // unchanged.
            if (scaled != this.bitmap) {
                scaled.recycle();
            }
            return file;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, and the return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
