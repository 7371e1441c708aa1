/*
 * Runs one of three single-argument actions chosen by kind, with three untyped slots whose types
 * depend on the kind. Kind 0 receives a NavGraphBuilder and registers six routes, each backed by
 * an onboarding or ComposableRoutes body that shares one controller. Kind 1 receives a Boolean
 * and, when it is true, prepares a camera file. Any other kind receives a model name and stores or
 * removes it in shared preferences for one role.
 */
package app.nav;

import navigation.NavGraphBuilder;
import navigation.NavHostController;
import navigation.NavTypeCompanion;
import O.b0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import navigation.NavGraphBuilderKt;
import android.content.SharedPreferences;
import android.net.Uri;
import app.camera.CameraState;
import app.imaging.FileUriProvider;
import app.overview.OverviewViewModel;
import app.storage.SettingsRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.List;
import kotlin.text.StringsKt;
import photo.analysis.ModelRole;

public final class NavHostContent implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public NavHostContent(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         // Builds the navigation graph.
         NavGraphBuilder builder = (NavGraphBuilder)arg;
         Uri uri = (Uri)this.second;
         Function0 onUriConsumed = (Function0)this.third;
         NavHostController navController = (NavHostController)this.first;
         // Only the onboarding body receives the pending uri and its consumed callback; the other
         // routes need just the controller.
         OnboardingComposable onboarding = new OnboardingComposable(navController, uri, onUriConsumed);
         NavGraphBuilderKt.a(builder, "onboarding", null, new W.a_2(-1587217097, onboarding, true), 254);
         ComposableRoutes home = new ComposableRoutes(navController, 0);
         // Home is ComposableRoutes kind 0; kinds 1 to 4 below give editor, settings, batch and
         // history, and 4 lands in ComposableRoutes' default branch.
         NavGraphBuilderKt.a(builder, "home", null, new W.a_2(484152366, home, true), 254);
         navigation.NavType stringType = NavTypeCompanion.d;
         navigation.NavArgumentBuilder argumentBuilder = new navigation.NavArgumentBuilder(stringType);
         // The editor route declares one argument, built from NavTypeCompanion.d, to match its
         // {uri} placeholder; every other route passes null.
         List arguments = CollectionsKt.listOf(new navigation.NamedNavArgument(argumentBuilder));
         ComposableRoutes editor = new ComposableRoutes(navController, 1);
         NavGraphBuilderKt.a(builder, "editor?uri={uri}", arguments, new W.a_2(406162095, editor, true), 252);
         ComposableRoutes settings = new ComposableRoutes(navController, 2);
         NavGraphBuilderKt.a(builder, "settings", null, new W.a_2(328171824, settings, true), 254);
         ComposableRoutes batch = new ComposableRoutes(navController, 3);
         NavGraphBuilderKt.a(builder, "batch", null, new W.a_2(250181553, batch, true), 254);
         ComposableRoutes history = new ComposableRoutes(navController, 4);
         NavGraphBuilderKt.a(builder, "history", null, new W.a_2(172191282, history, true), 254);
         return Unit.INSTANCE;
      }
      case 1:
         // Camera permission result: create the target file and start the capture.
         if ((Boolean)arg) {
            FileUriProvider uriProvider = ((CameraState)this.first).uriProvider;
            // Photos go into a camera subdirectory of the app's cache directory; mkdirs creates it
            // when it is missing.
            File cacheDir = uriProvider.context.getCacheDir();
            File cameraDir = new File(cacheDir, "camera");
            cameraDir.mkdirs();
            // Example: a clock reading of 12345 ms gives shot_12345.jpg; two shots in the same
            // millisecond get the same name.
            String fileName = "shot_" + System.currentTimeMillis() + ".jpg";
            File photoFile = new File(cameraDir, fileName);
            Uri photoUri = uriProvider.toContentUri(photoFile);
            ((b0_2)this.third).setValue(photoFile);
            ((c.f_2)this.second).a(photoUri);
         }

         return Unit.INSTANCE;
      default: {
         // Stores or clears the model chosen for a role.
         String model = (String)arg;
         SettingsRepository settingsRepo = (SettingsRepository)((OverviewViewModel)this.first).settingsRepo;
         ModelRole role = (ModelRole)this.second;
         SharedPreferences.Editor editor = settingsRepo.prefs.edit();
         String key = role.key;
         // Null, empty and whitespace-only names all remove the key. Example: with role key k, "
         // " removes model_k, while "m1" stores model_k=m1.
         if (model != null && !StringsKt.isBlank(model)) {
            editor.putString("model_" + key, model);
         } else {
            editor.remove("model_" + key);
         }

         // apply updates the in-memory preferences before it returns and writes to disk in the
         // background; publishSettings runs after that.
         editor.apply();
         settingsRepo.publishSettings();
         ((b0_2)this.third).setValue(null);
         return Unit.INSTANCE;
      }
      }
   }
}
