// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (named family): hands on to the launcher registered with the activity's result registry, whose result goes to the callback remembered with it.
package activity;

public final class LauncherHandle extends c.f_2 {
    public final Object contract;
    public c.f_2 registered;

    public LauncherHandle(Object contract) {
        this.contract = contract;
    }

    @Override
    public void a(Object input) {
        super.a(input);
        registered.a(input);
    }

    @Override
    public void deliver(Object result) {
        registered.deliver(result);
    }
}
