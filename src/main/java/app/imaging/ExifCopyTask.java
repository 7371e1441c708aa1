/*
 * Copies EXIF metadata from the image behind a Uri into a file. Source attributes are parsed from
 * a resolver stream, and each non-null tag in ImageTools.exifTags is set on the target, plus
 * ImageTools.gpsTags when keepGps is set. Orientation and Software are then overwritten and the
 * file is rewritten. Any Throwable is captured with ResultKt.createFailure and handed to R3.m_2
 * instead of being thrown, while success hands over Unit.
 */
package app.imaging;

import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import androidx.exifinterface.media.ExifInterface;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class ExifCopyTask extends X3.i_2 implements Function2<Object, Object, Object> {
    public final boolean keepGps;
    public final File file;
    public final ImageTools owner;
    public Object scope;
    public final Uri uri;

    public ExifCopyTask(ImageTools imageTools, Uri uri, File file, boolean keepGps, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = imageTools;
        this.uri = uri;
        this.file = file;
        this.keepGps = keepGps;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExifCopyTask) k((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation completion, Object value) {
        ExifCopyTask exifCopyTask = new ExifCopyTask(this.owner, this.uri, this.file, this.keepGps, completion);
        exifCopyTask.scope = value;
        return exifCopyTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        ResultKt.throwOnFailure(result);
        ImageTools imageTools = this.owner;
        Uri uri = this.uri;
        File file = this.file;
        try {
            InputStream input = imageTools.context.getContentResolver().openInputStream(uri);
            // If the resolver returns no stream, nothing is written and the outcome is still Unit.
            if (input != null) {
                ExifInterface source;
                try {
                    source = new ExifInterface(input);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(input, th);
                    throw th;
                }
                // The stream is closed once ExifInterface has parsed it, and later getAttribute
                // calls read the parsed values.
                CloseableKt.closeFinally(input, null);
                // Opened by path because saveAttributes writes back to that file.
                ExifInterface target = new ExifInterface(file.getAbsolutePath());
                for (String tag : (List<String>) ImageTools.exifTags) {
                    String value = source.getAttribute(tag);
                    // Tags missing from the source leave the target's existing value untouched.
                    if (value != null) {
                        target.setAttribute(tag, value);
                    }
                }
                // GPS tags are carried over only when keepGps is set.
                if (this.keepGps) {
                    for (String tag : (List<String>) ImageTools.gpsTags) {
                        String value = source.getAttribute(tag);
                        if (value != null) {
                            target.setAttribute(tag, value);
                        }
                    }
                }
                // Set after both copy loops, so it overrides any Orientation value copied from the
                // source.
                target.setAttribute("Orientation", "1");
                target.setAttribute("Software", "AI Photo Editor");
                // An I/O failure here is caught below and becomes the failure outcome.
                target.saveAttributes();
            }
            outcome = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return new R3.m_2(outcome);
    }
}
