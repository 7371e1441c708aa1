// Stand-in for androidx.compose.runtime top-level functions (named family): Updater.set, LaunchedEffect, rememberCoroutineScope's scope, mutableStateOf.
package runtime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class Composables {
    // The group every LaunchedEffect opens around its key and job.
    static final int EFFECT_KEY = -1036442245;

    public static void set(Composer composer, node.NodeSetter setter, Object value) {
        O.d_2.R((O.p_2) composer, setter, value);
    }

    // Starts block on the main dispatcher once per key; a new key or leaving the composition cancels it.
    public static void launchedEffect(Composer composer, Object block, Object key) {
        O.p_2 c = (O.p_2) composer;
        c.Q(EFFECT_KEY);
        boolean changed = c.f(key);
        Object effect = c.G();
        if (changed || effect == O.l_2.a) {
            effect = ui.Effect.launch(block);
            c.a0(effect);
        }
        c.p(false);
    }

    /**
     * Ignores the composer and makes a new main-dispatcher scope on every call, whereas Compose's
     * rememberCoroutineScope keeps one remembered scope.
     */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    public static StateHolder mutableStateOf(Object value, Sentinel policy) {
        return new ui.MutableState(value, policy);
    }
}
