// Stand-in for androidx.navigation.NavBackStackEntry: a destination's route pattern with the arguments
// read from the navigated route; d() is getArguments(). It owns its destination's view models: they live in its store until
// it leaves the back stack, and the owner around the NavHost (the activity) makes them with its default factory.
package navigation;

import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class NavBackStackEntry implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private static int lastId;

    public final int id;
    public final String route;
    public final Bundle arguments;
    private final ViewModelStore store = new ViewModelStore();
    public ViewModelStoreOwner owner;

    NavBackStackEntry(String route, Bundle arguments) {
        synchronized (NavBackStackEntry.class) {
            // Ids are sequential ints here; the real entry's id is a random UUID string.
            this.id = ++lastId;
        }
        this.route = route;
        this.arguments = arguments;
    }

    public Bundle d() {
        return arguments;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return store;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
    }
}
