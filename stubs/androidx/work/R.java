// Stand-in for the R class that an Android build generates for work-runtime: its resource, the app's own.
package androidx.work;

public final class R {
    public static final class bool {
        public static final int workmanager_test_configuration = ru.callerix.app.R.bool.workmanager_test_configuration;
    }
}
