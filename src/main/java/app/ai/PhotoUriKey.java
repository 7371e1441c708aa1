package app.ai;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument lambda picked by kind. Kind 29 is the key of a picked photo in the batch grid:
 * the photo's Uri as a string.
 */
public final class PhotoUriKey implements e4.c_2 {
    public final int kind;

    public PhotoUriKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "it");
        return uri.toString();
    }
}
