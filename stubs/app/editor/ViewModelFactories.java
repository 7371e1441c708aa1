// Stand-in for Hilt's createHiltViewModelFactory (HiltViewModelFactoryKt) under an app name: only a navigation back-stack entry gets a factory of its own; any other owner answers null, so its default factory is used.
package app.editor;

import androidx.lifecycle.ViewModelStoreOwner;

import factory.FactoryProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static FactoryProvider rememberFactory(ViewModelStoreOwner owner, runtime.Composer composer) {
        return null;
    }
}
