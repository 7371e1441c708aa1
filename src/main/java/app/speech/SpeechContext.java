/*
 * Holds a non-null Android Context; the constructor throws at once if given null.
 */
package app.speech;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechContext {

    public final Context context;

    public SpeechContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
