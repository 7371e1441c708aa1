// Stand-in for androidx.compose.material3.SnackbarData under its obfuscated name: the message on show; dismiss() takes it off its host and lets showSnackbar return.
package L;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public final class V2_2 {
    public final String message;
    private final Y2_2 host;
    final CompletableDeferred<Unit> result = CompletableDeferredKt.CompletableDeferred((Job) null);

    V2_2(Y2_2 host, String message) {
        this.host = host;
        this.message = message;
    }

    public void dismiss() {
        // Completes with Unit, not with Material's SnackbarResult.Dismissed.
        if (result.complete(Unit.INSTANCE)) {
            host.dismissed(this);
        }
    }
}
