// Stand-in for androidx.activity.ComponentActivity together with Hilt's generated activity base: the served ComponentActivity, whose ViewModels come from the DI factory (viewModelFactory) and whose ViewModelStore outlives configuration changes.
package activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import contextaware.ContextHelper;
import extras.MutableViewModelExtras;
import extras.ViewModelExtras;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends ComponentActivity {
    public final ContextHelper contextHelper = new ContextHelper();
    // The activity's own default factory (saved-state aware), for ViewModels the DI layer does not make.
    public final Lazy defaultFactory = LazyKt.lazy(() -> new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return BaseActivity.super.getDefaultViewModelProviderFactory().create(modelClass, extras);
        }
    });
    private ViewModelStore store;

    public BaseActivity() {
        addOnContextAvailableListener(context -> contextHelper.dispatch(this, context));
    }

    public abstract ViewModelProvider.Factory viewModelFactory();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        // Nothing checks attachment here: ComponentActivity throws IllegalStateException if its
        // store is asked for before it has its Application, and it keeps the store in its own
        // non-configuration slot, not the custom one.
        if (store == null) {
            Object last = getLastCustomNonConfigurationInstance();
            store = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return store;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return store;
    }

    public ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    public ViewModelExtras creationExtras() {
        return new MutableViewModelExtras(getDefaultViewModelCreationExtras());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contextHelper.context = null;
    }
}
