/*
 * Builds the main activity's UI as three nested layers, each an instance of this class with a
 * different kind. Every layer first checks changedArg and the composer's x. When the low two bits
 * equal 2 and x returns true, it calls L in place of building its content. Only the innermost
 * layer, kind 0, reads the activity's settings, uriState and callback and passes them to
 * AppNavHost.
 */
package app.nav;

import O.V0;
import kotlin.Unit;
import android.net.Uri;
import app.editor.AppNavHostKt;
import app.serialization.ActivityCallback;
import settings.Config;
import app.storage.SettingsRepository;
import settings.ClientSettings;
import app.theme.ThemeKt;
import app.update.UpdateCompositionLocals;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import ru.callerix.app.MainActivity;

/**
 * Content of the main activity: 0 is the navigation host, 1 provides the composition locals,
 * any other kind wraps everything in the app theme.
 */
public final class MainActivityContent implements Function2<Object, Object, Object> {
   /**
    * Selects the layer; the default branch creates a kind 1 instance, and kind 1 creates a kind 0
    * instance, so only the outermost one is built from outside the class.
    */
   public final int kind;
   public final MainActivity activity;

   public MainActivityContent(MainActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         O.p_2 composer = (O.p_2)composerArg;
         // Example: changedArg 6 has low bits 2, so L runs alone if x returns true; changedArg 7
         // has low bits 3 and always builds the content.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            MainActivity activity = this.activity;
            ClientSettings settings = activity.settings;
            // Reading settings before it is assigned throws Kotlin's uninitialized-property
            // exception naming "settings"; the throw null after it is never reached.
            if (settings == null) {
               Intrinsics.throwUninitializedPropertyAccessException("settings");
               throw null;
            }

            // AppNavHost gets the negation of onboardingCompleted.
            boolean onboardingPending = !((Config)((SettingsRepository)settings).settingsState.d.getValue()).onboardingCompleted;
            // The current uriState value is passed on unchanged, together with the callback built
            // below.
            Uri uri = (Uri)activity.uriState.getValue();
            composer.Q(-247598282);
            boolean changed = composer.h(activity);
            Object remembered = composer.G();
            // ActivityCallback kind 5 is rebuilt only when h reports a changed activity or G
            // returns the sentinel O.l_2.a; otherwise the stored instance is reused across passes.
            if (changed || remembered == O.l_2.a) {
               remembered = new ActivityCallback(5, activity);
               composer.a0(remembered);
            }

            Function0 onUriConsumed = (Function0)remembered;
            composer.p(false);
            AppNavHostKt.AppNavHost(onboardingPending, uri, onUriConsumed, composer, 0);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         O.p_2 composer = (O.p_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            V0 local = UpdateCompositionLocals.LocalUpdateManager;
            MainActivity activity = this.activity;
            // Nesting order: AppTheme wraps kind 1, which provides LocalUpdateManager from
            // updateManager around kind 0.
            O.d_2.a(local.a(activity.updateManager), W.f_2.b(907179613, new MainActivityContent(activity, 0), composer), composer, 56);
         }

         return Unit.INSTANCE;
      }
      default: {
         O.p_2 composer = (O.p_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
         } else {
            // Outermost layer: AppTheme receives false as its first argument and a kind 1 wrapper
            // as its content.
            ThemeKt.AppTheme(false, W.f_2.b(1940808093, new MainActivityContent(this.activity, 1), composer), composer, 48);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
