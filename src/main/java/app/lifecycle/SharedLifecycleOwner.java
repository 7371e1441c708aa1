package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class SharedLifecycleOwner implements LifecycleOwner {

    /**
     * Callers using INSTANCE share the one registry that getLifecycle returns.
     */
    public static final SharedLifecycleOwner INSTANCE = new SharedLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return registry;
    }
}
