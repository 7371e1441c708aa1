// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (named family, reached from the app's HomeScreen):
// registers the served contract with the ActivityResultRegistry of the activity in LocalContext and launches through it; the
// registry's result, or one handed to deliver, goes to the latest onResult (a fn1). The registration ends when it leaves the
// composition. pending is the launcher that launched last, for a test or the start command to answer.
package activityresult;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityResults {
    private static final int LAUNCHER_KEY = 1_411;
    private static final AtomicInteger nextKey = new AtomicInteger();
    public static volatile c.f_2 pending;

    private ActivityResults() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c.f_2 rememberLauncher(ActivityResultContract contract, Object onResult, O.p_2 composer) {
        composer.Q(LAUNCHER_KEY);
        Object held = composer.G();
        Registration registration;
        // Registers once per position, so a later contract is ignored and the key comes from a
        // process counter, whereas Compose's launcher keeps a saveable key and registers again
        // when the registry or contract changes.
        if (held == O.l_2.a) {
            ComponentActivity activity = (ComponentActivity) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            registration = new Registration();
            Registration target = registration;
            registration.registered = activity.getActivityResultRegistry().register("compose_launcher_" + nextKey.incrementAndGet(), contract,
                    result -> ui.Lambdas.call(target.onResult, result));
            composer.a0(registration);
        } else {
            registration = (Registration) held;
        }
        registration.onResult = onResult;
        composer.p(false);
        return registration;
    }

    private static final class Registration extends c.f_2 implements ui.Forgettable {
        ActivityResultLauncher<Object> registered;
        volatile Object onResult;

        @Override
        public void a(Object input) {
            super.a(input);
            pending = this;
            registered.launch(input);
        }

        @Override
        public void deliver(Object result) {
            ui.Lambdas.call(onResult, result);
        }

        @Override
        public void forgotten() {
            registered.unregister();
        }
    }
}
