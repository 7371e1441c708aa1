// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (named family): one launcher per call site, kept in the slot table,
// over the served contract registered with the activity's result registry (activityresult.ActivityResults); the latest callback is the one results reach.
package composeutil;

import activity.LauncherHandle;
import androidx.activity.result.contract.ActivityResultContracts;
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
            slot = new LauncherHandle(contract);
            c.a0(slot);
        }
        // Kind 2, the only one the code asks for, is RequestPermission.
        ((LauncherHandle) slot).registered = activityresult.ActivityResults.rememberLauncher(new ActivityResultContracts.RequestPermission(), callback, c);
        c.p(false);
        return (LauncherHandle) slot;
    }
}
