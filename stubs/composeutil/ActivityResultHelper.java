// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (named family): one launcher per call site, kept in the slot table; the latest callback is the one results reach.
package composeutil;

import activity.LauncherHandle;
import kotlin.jvm.functions.Function1;

public final class ActivityResultHelper {
    private static final int KEY = "rememberLauncher".hashCode();

    private ActivityResultHelper() {
    }

    public static LauncherHandle rememberLauncher(contracts.ResultContract contract, Function1 callback, runtime.Composer composer) {
        O.p_2 c = (O.p_2) composer;
        c.Q(KEY);
        Object slot = c.G();
        if (slot == O.l_2.a) {
            slot = new LauncherHandle(contract, callback);
            c.a0(slot);
        }
        c.p(false);
        ((LauncherHandle) slot).callback = callback;
        return (LauncherHandle) slot;
    }
}
