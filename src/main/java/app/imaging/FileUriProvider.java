/*
 * Converts a File into a content Uri through androidx FileProvider, using the authority made of
 * the package name plus ".files". The provider declared for that authority must cover the file's
 * directory, or getUriForFile throws IllegalArgumentException.
 */
package app.imaging;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileUriProvider {
    public static final String AUTHORITY_SUFFIX = ".files";
    /**
     * Used for getUriForFile and by MediaStoreSaver to reach the ContentResolver.
     */
    public final Context context;
    public static final Companion Companion = new Companion();

    public FileUriProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Uri toContentUri(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        Context context = this.context;
        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + AUTHORITY_SUFFIX, file);
        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
        return uriForFile;
    }

    public static final class Companion {
    }
}
