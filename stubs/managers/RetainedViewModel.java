// Stand-in for Hilt's ActivityRetainedComponentViewModel: kept in the activity's ViewModelStore, it is the activity-retained component and holds that scope's StateHolder.
package managers;

import androidx.lifecycle.ViewModel;

import state.StateHolder;

/**
 * There is no onCleared here, unlike Hilt's view model, which dispatches the retained lifecycle's
 * cleared callbacks.
 */
public final class RetainedViewModel extends ViewModel {
    public final StateHolder holder;

    public RetainedViewModel(Object singletonComponent) {
        this.holder = new StateHolder(singletonComponent, this);
    }
}
