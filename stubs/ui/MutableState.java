// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: the one state class behind O.b0_2, O.f0_2, runtime.StateHolder and runtime.SnapshotState; a notifying write recomposes every live host.
package ui;

import java.util.Objects;

public final class MutableState implements runtime.SnapshotState, O.f0_2 {
    private final Object policy;
    private volatile Object value;

    public MutableState(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    // NEVER_EQUAL: every write notifies; otherwise only a value that is not equal does.
    @Override
    public void setValue(Object newValue) {
        boolean notify;
        synchronized (this) {
            // Any other policy compares with equals, whereas Compose's referentialEqualityPolicy
            // compares by identity.
            notify = policy == runtime.Sentinel.NEVER_EQUAL || !Objects.equals(value, newValue);
            value = newValue;
        }
        if (notify) {
            ComposeHostView.invalidateAll();
        }
    }

    @Override
    public int g() {
        return ((Number) value).intValue();
    }
}
