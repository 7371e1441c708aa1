/*
 * Callback that takes a Uri, encodes it with Uri.encode and hands the route editor?uri=<encoded>
 * to the controller's l. Both kinds build the same route. ComposableRoutes creates kind 0 as the
 * home screen's callback and kind 1 as the history screen's. A null argument throws
 * NullPointerException at uri.toString().
 */
package app.nav;

import navigation.NavHostController;
import kotlin.Unit;
import android.net.Uri;
import kotlin.jvm.functions.Function1;

public final class UriEditorNavigator implements Function1 {
   public final int kind;
   public final NavHostController navController;

   public UriEditorNavigator(NavHostController navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object arg) {
      Uri uri = (Uri)arg;
      switch(this.kind) {
      case 0: {
         String route = "editor?uri=" + Uri.encode(uri.toString());
         NavHostController.l(this.navController, route, null, 6);
         return Unit.INSTANCE;
      }
      default: {
         String route = "editor?uri=" + Uri.encode(uri.toString());
         NavHostController.l(this.navController, route, null, 6);
         return Unit.INSTANCE;
      }
      }
   }
}
