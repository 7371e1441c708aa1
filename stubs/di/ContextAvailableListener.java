// Stand-in for the OnContextAvailableListener of Hilt's generated Hilt_MainActivity: injects the activity once, when its context becomes available.
package di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ru.callerix.app.MainActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    private final MainActivity activity;

    public ContextAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityComponent) activity.component()).inject(activity);
        }
    }
}
