// Stand-in for androidx.activity.ComponentActivity together with Hilt's generated activity base: the served ComponentActivity, whose ViewModels come from the DI factory (viewModelFactory) and whose ViewModelStore outlives configuration changes.
package activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import contextaware.ContextHelper;
import extras.MutableViewModelExtras;
import extras.ViewModelExtras;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseActivity extends ComponentActivity {
    public final ContextHelper contextHelper = new ContextHelper();
    // The activity's own default factory (saved-state aware), for ViewModels the DI layer does not make.
    public final Lazy defaultFactory = LazyKt.lazy(() -> new b0_2() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return BaseActivity.super.getDefaultViewModelProviderFactory().create(modelClass, extras);
        }
    });
    private e0_2 store;

    public BaseActivity() {
        addOnContextAvailableListener(context -> contextHelper.dispatch(this, context));
    }

    public abstract b0_2 viewModelFactory();

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return viewModelFactory();
    }

    @Override
    public e0_2 getViewModelStore() {
        if (store == null) {
            Object last = getLastCustomNonConfigurationInstance();
            store = last instanceof e0_2 ? (e0_2) last : new e0_2();
        }
        return store;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return store;
    }

    public e0_2 viewModelStore() {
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
