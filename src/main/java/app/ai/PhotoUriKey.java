/*
 * One-argument lambda that casts its argument to Uri, rejects null through checkNotNullParameter
 * under the name "it", and returns the Uri's string form.
 */
package app.ai;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A one-argument lambda picked by kind. Kind 29 is the key of a picked photo in the batch grid:
 * the photo's Uri as a string.
 */
public final class PhotoUriKey implements Function1 {
    public final int kind;

    public PhotoUriKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Uri argument fails this cast with ClassCastException before the null check is
        // reached.
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "it");
        return uri.toString();
    }
}
