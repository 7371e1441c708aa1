// Stand-in for the R class that an Android build generates for lifecycle-viewmodel: its view tag id, the app's own.
package androidx.lifecycle.viewmodel;

public final class R {
    public static final class id {
        public static final int view_tree_view_model_store_owner = ru.callerix.app.R.id.view_tree_view_model_store_owner;
    }
}
