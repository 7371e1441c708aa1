/*
 * Turns a fixed kind into one step on the shared controller, for use as a no-argument callback
 * built by ComposableRoutes. Kinds 0 and 4 both hand the settings route to l, kind 1 hands batch
 * and kind 2 hands history. Kind 3 and every other kind call m; ComposableRoutes uses 3, 5, 6 and
 * 7 as the back callbacks of the editor, settings, batch and history screens.
 */
package app.nav;

import navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
   public final int kind;
   public final NavHostController navController;

   public NavigationAction(NavHostController navController, int kind) {
      this.kind = kind;
      this.navController = navController;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         NavHostController.l(this.navController, "settings", null, 6);
         break;
      case 1:
         NavHostController.l(this.navController, "batch", null, 6);
         break;
      case 2:
         NavHostController.l(this.navController, "history", null, 6);
         break;
      case 3:
         this.navController.m();
         break;
      case 4:
         NavHostController.l(this.navController, "settings", null, 6);
         break;
      case 5:
         this.navController.m();
         break;
      case 6:
         this.navController.m();
         break;
      default:
         this.navController.m();
      }

      return Unit.INSTANCE;
   }
}
