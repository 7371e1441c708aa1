// Stand-in for the ComponentSupplier lambda of Hilt's generated Hilt_App (kind 0): builds the app's singleton component.
package di;

import android.app.Application;

public final class ComponentInitializer {
    public final int kind;
    public final Application application;

    public ComponentInitializer(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    public Object get() {
        return new AppComponentImpl(application);
    }
}
