// Stand-in for two Hilt classes under one invented name: the ViewModel component builder (the singleton and activity-retained components a ViewModel is made from) and the SavedStateHandleHolder (the creation extras of the retained scope).
package state;

import extras.MutableViewModelExtras;

public final class StateHolder {
    public final Object singletonComponent;
    public final Object retainedComponent;
    public MutableViewModelExtras extras;

    public StateHolder(Object singletonComponent, Object retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }
}
