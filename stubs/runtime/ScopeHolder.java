// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (named family): cancels its scope when its slot leaves the composition.
package runtime;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHolder implements ui.Forgettable {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void forgotten() {
        // Cancels with a null cause, whereas Compose's canceller passes its own left-composition
        // cancellation exception.
        CoroutineScopeKt.cancel(scope, (CancellationException) null);
    }
}
