// Stand-in for Hilt's generated ActivityC of MainActivity: injects the activity and names the ViewModels the DI layer makes.
package di;

import android.app.Activity;

import factories.ActivityEntryPoint;
import keys.ViewModelKeys;
import ru.callerix.app.MainActivity;

public final class ActivityComponent implements ActivityEntryPoint {
    public final Object singletonComponent;
    public final Object retainedComponent;
    public final Activity activity;

    public ActivityComponent(Object singletonComponent, Object retainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    @Override
    public ViewModelKeys viewModelKeys() {
        return new ViewModelKeys(((AppComponentImpl) singletonComponent).viewModelCreators.keySet());
    }

    /** MainActivity's @Inject field. */
    public void inject(MainActivity target) {
        target.settings = ((AppComponentImpl) singletonComponent).settings.getValue();
    }
}
