/*
 * Composes the onboarding route. Each call reuses the stored finish action, or builds a
 * NavActionRunner of kind 0 from the nav controller, the pending uri and onUriConsumed when any of
 * them has changed. It then passes that action to OnboardingScreen.
 */
package app.nav;

import navigation.NavHostController;
import kotlin.Unit;
import android.net.Uri;
import app.editor.OnboardingScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Content of the "onboarding" route: shows OnboardingScreen with a finish action from
 * NavActionRunner kind 0.
 */
public final class OnboardingComposable implements Function4 {
   public final NavHostController navController;
   public final Uri uri;
   public final Function0 onUriConsumed;

   public OnboardingComposable(NavHostController navController, Uri uri, Function0 onUriConsumed) {
      this.navController = navController;
      this.uri = uri;
      this.onUriConsumed = onUriConsumed;
   }

   @Override
   public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
      O.p_2 composer = (O.p_2)composerArg;
      composer.Q(-480655065);
      NavHostController navController = this.navController;
      boolean controllerChanged = composer.h(navController);
      Uri uri = this.uri;
      // Plain | runs every change check instead of stopping at the first true one.
      boolean uriChanged = controllerChanged | composer.h(uri);
      Function0 onUriConsumed = this.onUriConsumed;
      boolean anyChanged = uriChanged | composer.f(onUriConsumed);
      Object remembered = composer.G();
      // Rebuilt when any input changed or nothing is stored yet.
      if (anyChanged || remembered == O.l_2.a) {
         // The runner captures exactly the three values checked above. Any value added to the
         // runner must join those checks too, or the stored runner would keep the old value.
         remembered = new NavActionRunner(navController, uri, onUriConsumed, 0);
         composer.a0(remembered);
      }

      Function0 onFinish = (Function0)remembered;
      composer.p(false);
      OnboardingScreenKt.OnboardingScreen(onFinish, null, composer, 0);
      return Unit.INSTANCE;
   }
}
