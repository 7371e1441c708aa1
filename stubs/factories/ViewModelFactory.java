// Stand-in for dagger.hilt.android.internal.lifecycle.HiltViewModelFactory: ViewModels whose class is among the keys are made by the DI creators, any other by the activity's default factory.
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import di.AppComponentImpl;
import keys.ViewModelKeys;
import state.StateHolder;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelKeys keys;
    private final ViewModelProvider.Factory delegate;
    private final StateHolder components;

    public ViewModelFactory(ViewModelKeys keys, ViewModelProvider.Factory delegate, StateHolder components) {
        this.keys = keys;
        this.delegate = delegate;
        this.components = components;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        String name = modelClass.getName();
        if (keys.names.contains(name)) {
            // A name that is among the keys but has no creator fails here with a
            // NullPointerException, while Hilt's factory throws an IllegalStateException that
            // names the class.
            return (T) ((AppComponentImpl) components.singletonComponent).viewModelCreators.get(name).apply(extras);
        }
        return delegate.create(modelClass, extras);
    }
}
