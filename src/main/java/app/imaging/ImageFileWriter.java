/*
 * Writes a bitmap to a file inside a coroutine body, creating missing parent directories first,
 * and returns the File. The format depends on the bitmap's alpha and on the file extension. The
 * stream is closed through CloseableKt.closeFinally on every path, and any throwable, checked or
 * not, leaves invokeSuspend unwrapped.
 */
package app.imaging;

import X3.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

public final class ImageFileWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final File dstFile;
    public final int quality;

    public ImageFileWriter(File file, Bitmap bitmap, int quality, Continuation continuation) {
        super(2, continuation);
        this.dstFile = file;
        this.bitmap = bitmap;
        this.quality = quality;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ImageFileWriter(this.dstFile, this.bitmap, this.quality, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ImageFileWriter) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            File file = this.dstFile;
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // The mkdirs result is ignored; if the directory still does not exist, the
                // FileOutputStream constructor throws FileNotFoundException.
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                Bitmap bitmap = this.bitmap;
                int quality = this.quality;
                // PNG needs both an alpha channel and FilesKt.getExtension(file) equal to "png" in any letter
                // case. Otherwise the bytes are JPEG at quality, whatever the file is named.
                if (bitmap.hasAlpha() && FilesKt.getExtension(file).equalsIgnoreCase("png")) {
                    // PNG is lossless, so Android ignores the quality value here; the quality
                    // field applies only to JPEG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // closeFinally closes the stream and adds any close failure to th as a
                    // suppressed exception before th propagates.
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            return file;
        } catch (Throwable th) {
            // Lets an IOException from opening or writing reach the coroutine's caller as itself
            // instead of wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at run time. The RuntimeException return type
        // exists only so callers can write throw sneakyThrow(th); the method never returns.
        throw (T) thrown;
    }
}
