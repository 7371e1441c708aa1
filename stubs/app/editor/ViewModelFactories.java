// Stand-in for Hilt's createHiltViewModelFactory (HiltViewModelFactoryKt) under an app name: a navigation back-stack entry's default factory is already the activity's DI factory, so every owner answers null and its default factory is used.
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
