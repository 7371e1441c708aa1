// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras as the DI side names it.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class MutableViewModelExtras extends ViewModelExtras {
    public MutableViewModelExtras(CreationExtras initial) {
        super(initial);
    }

    public <T> void set(CreationExtras.Key<T> key, T value) {
        getMap$lifecycle_viewmodel_release().put(key, value);
    }
}
