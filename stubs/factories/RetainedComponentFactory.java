// Stand-in for the ViewModelProvider.Factory of Hilt's ActivityRetainedComponentManager: makes the RetainedViewModel that carries the activity-retained scope across configuration changes.
package factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import activity.BaseActivity;
import components.ComponentHolder;
import managers.RetainedViewModel;

public final class RetainedComponentFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final BaseActivity context;

    public RetainedComponentFactory(int kind, BaseActivity context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // kind and the extras are ignored here, and the RetainedViewModel is built straight over
        // the application's component; Hilt's factory instead builds the retained component
        // through the application's retained-component builder.
        return (T) new RetainedViewModel(((ComponentHolder) context.getApplication()).component());
    }
}
