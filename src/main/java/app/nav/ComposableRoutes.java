/*
 * Supplies the screen body for each navigation route, chosen by kind, and builds the callbacks
 * each screen needs from the shared NavHostController. Every callback follows the same pattern.
 * The composer's h is asked about navController and G yields a stored object. A new
 * UriEditorNavigator or NavigationAction is built and passed to a0 only when h reports a change or
 * G returns the sentinel O.l_2.a; otherwise the object from G is reused. Each such block is
 * bracketed by Q with a fixed key and p(false). Only the editor route reads an argument from its
 * back-stack entry.
 */
package app.nav;

import navigation.NavHostController;
import O.V_2;
import kotlin.Unit;
import android.net.Uri;
import android.os.BaseBundle;
import app.editor.BatchScreenKt;
import app.editor.EditorScreenKt;
import app.editor.HistoryScreenKt;
import app.editor.HomeScreenKt;
import app.editor.SettingsScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Screen content of the navigation routes: 0 home, 1 editor, 2 settings, 3 batch, any other kind history.
 */
public final class ComposableRoutes implements Function4 {
   /**
    * Selects the screen; NavHostContent creates kinds 0 to 4 here, and kind 4 falls through to the
    * default branch.
    */
   public final int kind;
   /**
    * Shared by every callback built in invoke; when h reports it as changed, each cached callback
    * is rebuilt around the new controller.
    */
   public final NavHostController navController;

   public ComposableRoutes(NavHostController navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
      switch(this.kind) {
      case 0: {
         O.p_2 composer = (O.p_2)composerArg;
         composer.Q(-480645722);
         NavHostController navController = this.navController;
         boolean openImageChanged = composer.h(navController);
         Object openImage = composer.G();
         V_2 empty = O.l_2.a;
         // The callback is rebuilt on a changed controller, or on the first pass while G still
         // returns the sentinel; on any other pass the callback stored by a0 earlier is reused.
         if (openImageChanged || openImage == empty) {
            // Kind 0 of UriEditorNavigator turns the picked Uri into an editor route.
            openImage = new UriEditorNavigator(navController, 0);
            composer.a0(openImage);
         }

         Function1 onOpenImage = (Function1)openImage;
         composer.p(false);
         composer.Q(-480643612);
         boolean openSettingsChanged = composer.h(navController);
         Object openSettings = composer.G();
         if (openSettingsChanged || openSettings == empty) {
            // NavigationAction kinds 0, 1 and 2, here and below, hand the routes settings, batch
            // and history to the controller, so each button keeps its own fixed target.
            openSettings = new NavigationAction(navController, 0);
            composer.a0(openSettings);
         }

         Function0 onOpenSettings = (Function0)openSettings;
         composer.p(false);
         composer.Q(-480641663);
         boolean openBatchChanged = composer.h(navController);
         Object openBatch = composer.G();
         if (openBatchChanged || openBatch == empty) {
            openBatch = new NavigationAction(navController, 1);
            composer.a0(openBatch);
         }

         Function0 onOpenBatch = (Function0)openBatch;
         composer.p(false);
         composer.Q(-480639741);
         boolean openHistoryChanged = composer.h(navController);
         Object openHistory = composer.G();
         if (openHistoryChanged || openHistory == empty) {
            openHistory = new NavigationAction(navController, 2);
            composer.a0(openHistory);
         }

         Function0 onOpenHistory = (Function0)openHistory;
         composer.p(false);
         HomeScreenKt.HomeScreen(onOpenImage, onOpenSettings, onOpenBatch, onOpenHistory, null, composer, 0);
         return Unit.INSTANCE;
      }
      case 1: {
         navigation.NavBackStackEntry entry = (navigation.NavBackStackEntry)entryArg;
         O.p_2 composer = (O.p_2)composerArg;
         // If d() returns null, or the bundle holds no "uri" string, uriText stays null.
         BaseBundle arguments = entry.d();
         String uriText;
         if (arguments != null) {
            uriText = arguments.getString("uri");
         } else {
            uriText = null;
         }

         // A missing uri becomes Uri.parse(""), so ImageEditorScreen receives a non-null Uri
         // object even when the route carried no argument.
         Uri uri = Uri.parse(uriText == null ? "" : uriText);
         composer.Q(-480630311);
         NavHostController navController = this.navController;
         boolean backChanged = composer.h(navController);
         Object back = composer.G();
         V_2 empty = O.l_2.a;
         if (backChanged || back == empty) {
            // Kind 3 is this screen's back action, and kind 4 below hands the settings route, so
            // settings can also be opened from the editor.
            back = new NavigationAction(navController, 3);
            composer.a0(back);
         }

         Function0 onBack = (Function0)back;
         composer.p(false);
         composer.Q(-480629116);
         boolean openSettingsChanged = composer.h(navController);
         Object openSettings = composer.G();
         if (openSettingsChanged || openSettings == empty) {
            openSettings = new NavigationAction(navController, 4);
            composer.a0(openSettings);
         }

         Function0 onOpenSettings = (Function0)openSettings;
         composer.p(false);
         EditorScreenKt.ImageEditorScreen(uri, onBack, onOpenSettings, null, composer, 0);
         return Unit.INSTANCE;
      }
      case 2: {
         O.p_2 composer = (O.p_2)composerArg;
         composer.Q(-480625703);
         NavHostController navController = this.navController;
         boolean backChanged = composer.h(navController);
         Object back = composer.G();
         // Settings and batch take only a back callback, NavigationAction kinds 5 and 6
         // respectively.
         if (backChanged || back == O.l_2.a) {
            back = new NavigationAction(navController, 5);
            composer.a0(back);
         }

         Function0 onBack = (Function0)back;
         composer.p(false);
         SettingsScreenKt.SettingsScreen(onBack, null, composer, 0);
         return Unit.INSTANCE;
      }
      case 3: {
         O.p_2 composer = (O.p_2)composerArg;
         composer.Q(-480623079);
         NavHostController navController = this.navController;
         boolean backChanged = composer.h(navController);
         Object back = composer.G();
         if (backChanged || back == O.l_2.a) {
            back = new NavigationAction(navController, 6);
            composer.a0(back);
         }

         Function0 onBack = (Function0)back;
         composer.p(false);
         BatchScreenKt.BatchScreen(onBack, null, composer, 0);
         return Unit.INSTANCE;
      }
      // Reached for kind 4 and any other value: the history screen, which gets a back callback
      // (kind 7) and an open-image callback.
      default: {
         O.p_2 composer = (O.p_2)composerArg;
         composer.Q(-480620327);
         NavHostController navController = this.navController;
         boolean backChanged = composer.h(navController);
         Object back = composer.G();
         V_2 empty = O.l_2.a;
         if (backChanged || back == empty) {
            back = new NavigationAction(navController, 7);
            composer.a0(back);
         }

         Function0 onBack = (Function0)back;
         composer.p(false);
         composer.Q(-480619258);
         boolean openImageChanged = composer.h(navController);
         Object openImage = composer.G();
         if (openImageChanged || openImage == empty) {
            // Kind 1 builds the same editor route as kind 0, so picking an entry in history
            // reaches the editor in the same way as picking an image on home.
            openImage = new UriEditorNavigator(navController, 1);
            composer.a0(openImage);
         }

         Function1 onOpenImage = (Function1)openImage;
         composer.p(false);
         HistoryScreenKt.HistoryScreen(onBack, onOpenImage, null, composer, 0);
         return Unit.INSTANCE;
      }
      }
   }
}
