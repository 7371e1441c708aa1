// Stand-in for androidx.navigation.NavBackStackEntry under its obfuscated name: a destination's route pattern with the arguments
// read from the navigated route; d() is getArguments(). It owns its destination's view models: they live in its store until
// it leaves the back stack, and the owner around the NavHost (the activity) makes them with its default factory.
package D1;

import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class k_2 implements ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private static int lastId;

    public final int id;
    public final String route;
    public final Bundle arguments;
    private final ViewModelStore store = new ViewModelStore();
    public ViewModelStoreOwner owner;

    k_2(String route, Bundle arguments) {
        synchronized (k_2.class) {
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
