// Stand-in for the R class that an Android build generates for lifecycle-runtime: its view tag id, the app's own.
package androidx.lifecycle.runtime;

public final class R {
    public static final class id {
        public static final int view_tree_lifecycle_owner = ru.callerix.app.R.id.view_tree_lifecycle_owner;
    }
}
