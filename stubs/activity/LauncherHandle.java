// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (named family): a launcher whose callback is the one remembered with it.
package activity;

import kotlin.jvm.functions.Function1;

public final class LauncherHandle extends c.f_2 {
    public final Object contract;
    public Function1 callback;

    public LauncherHandle(Object contract, Function1 callback) {
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void deliver(Object result) {
        callback.invoke(result);
    }
}
