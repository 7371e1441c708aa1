// Stand-in for the R class that an Android build generates for savedstate: its view tag id, the app's own.
package androidx.savedstate;

public final class R {
    public static final class id {
        public static final int view_tree_saved_state_registry_owner = ru.callerix.app.R.id.view_tree_saved_state_registry_owner;
    }
}
