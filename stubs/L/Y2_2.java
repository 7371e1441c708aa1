// Stand-in for androidx.compose.material3.SnackbarHostState under its obfuscated name: showSnackbar puts the message into a state the SnackbarHost shows, and returns once it is dismissed.
package L;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class Y2_2 {
    // SnackbarDuration.Short: how long a message stays when nothing dismisses it.
    private static final long SHORT_MILLIS = 4_000L;

    private final ui.MutableState current = new ui.MutableState(null, runtime.EqualityPolicy.structural);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // The snackbar on show, or null. The SnackbarHost reads it each pass, so showing and
    // dismissing recompose it.
    public final V2_2 current() {
        return (V2_2) current.getValue();
    }

    // suspend showSnackbar(message): shows it in place of any other, then suspends until it is
    // dismissed (V2_2.dismiss(), or after SHORT_MILLIS on the main looper).
    public final Object showSnackbar(String message, Continuation<? super Unit> continuation) {
        V2_2 data = new V2_2(this, message);
        // Replaces any message on show at once; Material's host state queues callers behind a
        // mutex and shows one message at a time.
        current.setValue(data);
        mainHandler.postDelayed(data::dismiss, SHORT_MILLIS);
        return data.result.await(continuation);
    }

    final void dismissed(V2_2 data) {
        if (current.getValue() == data) {
            current.setValue(null);
        }
    }
}
