// Stand-in for the R class that an Android build generates for androidx.activity: its view tag ids, the app's own.
package androidx.activity;

public final class R {
    public static final class id {
        public static final int report_drawn = ru.callerix.app.R.id.report_drawn;
        public static final int view_tree_on_back_pressed_dispatcher_owner = ru.callerix.app.R.id.view_tree_on_back_pressed_dispatcher_owner;
    }
}
