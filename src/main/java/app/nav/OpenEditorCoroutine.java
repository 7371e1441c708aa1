/*
 * When run, hands the editor route for uri to the controller and then calls onDone, and does
 * nothing when uri is null or dismissed is true. invoke builds a fresh copy through k with the
 * given completion and runs its invokeSuspend with Unit directly. The body has no suspension
 * point, so it finishes within that call.
 */
package app.nav;

import navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import X3.SuspendLambda;
import android.net.Uri;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Opens the editor for a pending shared image unless the flag prevents it.
 */
public final class OpenEditorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Uri uri;
   public final boolean dismissed;
   public final NavHostController navController;
   public final Function0 onDone;

   public OpenEditorCoroutine(Uri uri, boolean dismissed, NavHostController navController, Function0 onDone, Continuation completion) {
      super(2, completion);
      this.uri = uri;
      this.dismissed = dismissed;
      this.navController = navController;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      OpenEditorCoroutine coroutine = (OpenEditorCoroutine)this.k((Continuation)completion, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation k(Continuation completion, Object value) {
      // Each start gets its own instance carrying the same four captured values; the value
      // argument is ignored.
      return new OpenEditorCoroutine(this.uri, this.dismissed, this.navController, this.onDone, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed incoming result is rethrown here, before any route is handed over.
      ResultKt.throwOnFailure(result);
      Uri uri = this.uri;
      if (uri != null && !this.dismissed) {
         // Uses the same encoding as the other editor routes: Uri.encode escapes reserved
         // characters, so the whole uri becomes one route value.
         String route = "editor?uri=" + Uri.encode(uri.toString());
         NavHostController.l(this.navController, route, null, 6);
         // onDone runs only after the route has been handed over, so it is skipped whenever
         // nothing was opened.
         this.onDone.invoke();
      }

      return Unit.INSTANCE;
   }
}
