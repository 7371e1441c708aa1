/*
 * Copies an existing image file into the shared Pictures collection through MediaStore, inside a
 * coroutine body, and returns the new content Uri. The file's bytes are copied as they are; the
 * extension only sets the mime type and any generated name. On API 29 and up the row gets a
 * relative path and stays pending during the copy. Older versions get an absolute _data path in a
 * folder this code creates. If the copy fails, the inserted row is deleted and the throwable is
 * rethrown.
 */
package app.imaging;

import D.Y_2;

import X3.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MediaStoreSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String displayName;
    public final File src;
    /**
     * Used only for its context, to reach the ContentResolver.
     */
    public final FileUriProvider uriProvider;

    public MediaStoreSaver(File file, String displayName, FileUriProvider fileUriProvider, Continuation continuation) {
        super(2, continuation);
        this.src = file;
        this.displayName = displayName;
        this.uriProvider = fileUriProvider;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new MediaStoreSaver(this.src, this.displayName, this.uriProvider, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MediaStoreSaver) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            File file = this.src;
            // A png extension in any letter case gives image/png and a .png name; anything else
            // gives image/jpeg and .jpg, without re-encoding the bytes.
            boolean isPng = FilesKt.getExtension(file).equalsIgnoreCase("png");
            String displayName = this.displayName;
            if (displayName == null) {
                // With a null name, Y_2.h receives the prefix, the current time formatted as
                // yyyyMMdd_HHmmss, and the extension; Locale.US keeps the digits ASCII whatever
                // the device locale.
                displayName = Y_2.h("CalleRix_", new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()),
                        isPng ? ".png" : ".jpg");
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", displayName);
            contentValues.put("mime_type", isPng ? "image/png" : "image/jpeg");
            // date_added is in seconds, so milliseconds are divided by 1000.
            contentValues.put("date_added", new Long(System.currentTimeMillis() / 1000));
            int sdkInt = Build.VERSION.SDK_INT;
            // API 29 is where MediaStore accepts relative_path and is_pending.
            if (sdkInt >= 29) {
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/AI Photo Editor");
                // is_pending 1 keeps the row hidden from other apps until it is set back to 0
                // below.
                contentValues.put("is_pending", new Integer(1));
            } else {
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AI Photo Editor");
                // The mkdirs result is not checked.
                folder.mkdirs();
                contentValues.put("_data", new File(folder, displayName).getAbsolutePath());
            }
            ContentResolver contentResolver = this.uriProvider.context.getContentResolver();
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // insert returns null when the provider refuses the row; that case and a null stream
            // both become IllegalStateException.
            if (uri == null) {
                throw new IllegalStateException("MediaStore insert failed");
            }
            OutputStream outputStream = contentResolver.openOutputStream(uri);
            if (outputStream == null) {
                throw new IllegalStateException("MediaStore open failed");
            }
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                try {
                    // copyTo streams 8192 bytes at a time, so the whole file is never held in
                    // memory.
                    ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(fileInputStream, th);
                    }
                }
                CloseableKt.closeFinally(fileInputStream, null);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(outputStream, th);
                    // On a copy failure the output stream is closed first and then the inserted
                    // row is deleted. Failures before insert have no row to remove.
                    contentResolver.delete(uri, null, null);
                }
            }
            // The output stream reaches CloseableKt.closeFinally before is_pending is cleared below. Readers are
            // therefore never shown a half-written file.
            CloseableKt.closeFinally(outputStream, null);
            if (sdkInt >= 29) {
                // Publish the entry once the copy is complete.
                ContentValues pendingValues = new ContentValues();
                pendingValues.put("is_pending", new Integer(0));
                contentResolver.update(uri, pendingValues, null, null);
            }
            // On API 29 and up this Uri points at an entry that is already published, because
            // is_pending was reset above.
            return uri;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
