// Stand-in for androidx.activity.contextaware.ContextAwareHelper as BaseActivity exposes it: the available context and the listeners told when it arrives. BaseActivity feeds it from the served ComponentActivity's own helper.
package contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import activity.BaseActivity;

public final class ContextHelper {
    public final Set<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    public BaseActivity context;

    public void dispatch(BaseActivity activity, Context available) {
        // Keeps the activity rather than the context passed in; ContextAwareHelper keeps the
        // dispatched context.
        context = activity;
        for (OnContextAvailableListener listener : listeners) {
            listener.onContextAvailable(available);
        }
    }
}
