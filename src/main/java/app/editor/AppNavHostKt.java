/*
 * Composable navigation host. It remembers a NavHostController, builds the NavHostContent graph
 * builder, starts NavHost at "onboarding" or "home" by the flag, and launches OpenEditorCoroutine
 * with uri as the effect key. After the restart group ends, a ScreenWrapper holding the same
 * arguments becomes the scope's update block.
 */
package app.editor;

import navigation.NavHostController;
import android.net.Uri;
import app.nav.NavHostContent;
import app.nav.OpenEditorCoroutine;
import app.nav.ScreenWrapper;
import kotlin.jvm.functions.Function0;
import runtime.RecomposeScope;

/**
 * The app's navigation host: onboarding first while it is pending, home otherwise. A uri handed to
 * the activity opens the editor once onboarding is done; onUriConsumed then clears it.
 */
public final class AppNavHostKt {
    public static final void AppNavHost(boolean onboardingPending, Uri uri, Function0 onUriConsumed, O.p_2 composer, int changed) {
        composer.startRestartGroup(-1116470357);
        NavHostController navController = navigation.NavHosts.rememberNavController(composer);
        composer.Q(-1116466021);
        boolean builderChanged = composer.h(navController) | composer.h(uri) | composer.h(onUriConsumed);
        Object builder = composer.G();
        if (builderChanged || builder == O.l_2.a) {
            // NavHostContent captures the controller, uri and onUriConsumed, which is why all
            // three feed the check above.
            builder = new NavHostContent(navController, uri, onUriConsumed, 0);
            composer.a0(builder);
        }
        composer.p(false);
        navigation.NavHosts.NavHost(navController, onboardingPending ? "onboarding" : "home", builder, composer, 0);
        // OpenEditorCoroutine gets the uri, the onboarding flag, the controller and onUriConsumed,
        // so it can decide whether to open the editor and clear the uri.
        runtime.Composables.launchedEffect(composer, new OpenEditorCoroutine(uri, onboardingPending, navController, onUriConsumed, null), uri);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenWrapper(onboardingPending, uri, onUriConsumed, changed);
        }
    }
}
