package app.speech;

import android.content.Context;

/**
 * Wraps the Android Context handed to the speech components.
 */
public final class SpeechContext {

    public final Context context;

    public SpeechContext(Context context) {
        f4.j_2.f(context, "context");
        this.context = context;
    }
}
