// Stand-in for dagger.hilt.android.internal.managers.ApplicationComponentManager: makes the singleton component once, on first use.
package managers;

import di.ComponentInitializer;

public final class ApplicationComponentManager {
    private final ComponentInitializer initializer;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentManager(ComponentInitializer initializer) {
        this.initializer = initializer;
    }

    public Object component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = initializer.get();
                }
            }
        }
        return component;
    }
}
