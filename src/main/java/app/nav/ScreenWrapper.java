/*
 * Stores the arguments of one screen call so the call can be replayed later by invoking the object
 * with a composer and a changed value, which is ignored.
 */
package app.nav;

import kotlin.Function;
import kotlin.Unit;
import android.net.Uri;
import app.editor.AppNavHostKt;
import app.editor.SettingsScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor picks kind: the Uri one gives 0 for AppNavHost, the String one gives 1 for
 * SettingsRow; each call re-invokes that screen with the stored arguments.
 */
public final class ScreenWrapper implements Function2<Object, Object, Object> {
   public final int kind;
   /**
    * Holds a Uri for kind 0 or a String for kind 1; Comparable is a type both share.
    */
   public final Comparable value;
   public final boolean flag;
   /**
    * Holds a Function0 for kind 0 and a Function1 for kind 1; invoke casts it to the type that
    * matches kind.
    */
   public final Function callback;
   public final int flags;

   public ScreenWrapper(String value, boolean flag, Function1 callback, int flags) {
      this.kind = 1;
      this.value = value;
      this.flag = flag;
      this.callback = callback;
      this.flags = flags;
   }

   public ScreenWrapper(boolean flag, Uri value, Function0 callback, int flags) {
      this.kind = 0;
      this.flag = flag;
      this.value = value;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      O.p_2 composer = (O.p_2)composerArg;
      switch(this.kind) {
      case 0: {
         // The stored flags are ORed with 1 before going through O.d_2.V, whatever changedArg
         // holds; for example, flags 0 gives 1 and flags 6 gives 7.
         int changed = O.d_2.V(this.flags | 1);
         AppNavHostKt.AppNavHost(this.flag, (Uri)this.value, (Function0)this.callback, composer, changed);
         return Unit.INSTANCE;
      }
      default: {
         int changed = O.d_2.V(this.flags | 1);
         SettingsScreenKt.SettingsRow((String)this.value, this.flag, (Function1)this.callback, composer, changed);
         return Unit.INSTANCE;
      }
      }
   }
}
