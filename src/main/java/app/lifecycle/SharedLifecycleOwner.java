package app.lifecycle;

import A1.b_2;

import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

public final class SharedLifecycleOwner implements v_2 {

    /**
     * Callers using INSTANCE share the one registry that f returns.
     */
    public static final SharedLifecycleOwner INSTANCE = new SharedLifecycleOwner();
    public final x_2 registry = new x_2(this);

    @Override // androidx.lifecycle.v_2
    public b_2 f() {
        return registry;
    }
}
