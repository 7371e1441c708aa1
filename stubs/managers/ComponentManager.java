// Stand-in for Hilt's ActivityComponentManager and ActivityRetainedComponentManager under one invented name. The activity's manager (delegate = the retained manager) makes the activity component; the retained manager (delegate = the activity as context) finds the RetainedViewModel in the activity's ViewModelStore.
package managers;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import activity.BaseActivity;
import components.ComponentHolder;
import di.ActivityComponent;
import factories.RetainedComponentFactory;

public final class ComponentManager {
    public final BaseActivity owner;
    public final Object delegate;
    private final boolean retained;
    private final Object lock = new Object();
    private volatile Object component;

    public ComponentManager(Activity activity) {
        this(activity, false);
    }

    private ComponentManager(Activity activity, boolean retained) {
        this.owner = (BaseActivity) activity;
        this.retained = retained;
        this.delegate = retained ? activity : new ComponentManager(activity, true);
    }

    public Object component() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = retained ? retainedComponent() : activityComponent();
                }
            }
        }
        return component;
    }

    private Object retainedComponent() {
        RetainedComponentFactory factory = new RetainedComponentFactory(1, (BaseActivity) delegate);
        return new ViewModelProvider(owner.viewModelStore(), factory, owner.creationExtras()).get(RetainedViewModel.class);
    }

    private Object activityComponent() {
        // An application that is no ComponentHolder fails here with a ClassCastException, while
        // Hilt's manager throws an IllegalStateException asking for an @HiltAndroidApp
        // application.
        Object singleton = ((ComponentHolder) owner.getApplication()).component();
        return new ActivityComponent(singleton, ((ComponentManager) delegate).component(), owner);
    }
}
