// Stand-in for androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory, extras) (named family): one view model per owner store and class, through the real ViewModelProvider.
package composeutil;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelResolver {
    private ViewModelResolver() {
    }

    // A null factory means the owner's default factory, as viewModel() does.
    public static ViewModel resolve(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory,
            CreationExtras extras, runtime.Composer composer) {
        ViewModelProvider provider;
        if (factory != null) {
            provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
        } else if (owner instanceof HasDefaultViewModelProviderFactory) {
            provider = new ViewModelProvider(owner.getViewModelStore(),
                    ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory(), extras);
        } else {
            provider = new ViewModelProvider(owner);
        }
        // Calls get without a key, so the store keeps one instance per class; viewModel() with a
        // non-null key calls get(key, class) and keeps one per key.
        return provider.get(modelClass);
    }
}
