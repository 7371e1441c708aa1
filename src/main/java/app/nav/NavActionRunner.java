/*
 * Runs one of three deferred actions chosen by kind, using three untyped slots whose meaning
 * depends on that kind. Kind 0 moves from onboarding to home and, when an image is pending, on to
 * the editor. Kind 1 records a work item's progress in a WorkDatabase inside a transaction. Any
 * other kind copies text and shows a toast. Callers must put objects of the matching types into
 * first, second and third, or the casts in invoke throw ClassCastException.
 */
package app.nav;

import navigation.NavHostController;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import app.editor.TextResult;
import app.serialization.ConfigFunction;
import kotlin.jvm.functions.Function0;
import ru.callerix.app.R;
import java.util.UUID;

public final class NavActionRunner implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public NavActionRunner(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0: {
         // Leaves onboarding for home, then opens a pending image in the editor.
         ConfigFunction options = new ConfigFunction(3);
         NavHostController navController = (NavHostController)this.first;
         // The options from ConfigFunction(3) pass through NavOptionsBuilderKt.f and apply to the
         // home route only; the editor route below is handed no options.
         NavHostController.l(navController, "home", navigation.NavOptionsBuilderKt.f(options), 4);
         Uri uri = (Uri)this.second;
         if (uri != null) {
            NavHostController.l(navController, "editor?uri=" + Uri.encode(uri.toString()), null, 6);
            ((Function0)this.third).invoke();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // Stores the progress of a running work item.
         c2.o_2 updater = (c2.o_2)this.first;
         UUID workId = (UUID)this.second;
         // The id's string form is the key for both the work spec lookup and the progress row.
         String workSpecId = workId.toString();
         Logger logger = Logger.get();
         String idText = String.valueOf(workId);
         androidx.work.Data progress = (androidx.work.Data)this.third;
         String message = "Updating progress for " + idText + " (" + progress + ")";
         String tag = c2.o_2.c;
         logger.debug(tag, message);
         WorkDatabase database = updater.a;
         // The outer transaction covers the lookup, the state check and the insert, so the check
         // and the write see the same data.
         database.beginTransaction();

         try {
            androidx.work.impl.model.WorkSpec workSpec = database.workSpecDao().getWorkSpec(workSpecId);
            if (workSpec == null) {
               // A missing work spec throws; the catch below logs it, ends the transaction and
               // rethrows.
               throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }

            // Only a RUNNING work spec stores progress; other states just log a warning.
            if (workSpec.state == androidx.work.WorkInfo.State.RUNNING) {
               androidx.work.impl.model.WorkProgress workProgress = new androidx.work.impl.model.WorkProgress(workSpecId, progress);
               androidx.work.impl.model.WorkProgressDao progressDao = database.workProgressDao();
               database.assertNotSuspendingTransaction();
               // The inner transaction wraps only the insert, and its finally ends it whether or
               // not the insert throws.
               database.beginTransaction();

               try {
                  progressDao.insert(workProgress);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } else {
               Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
            }

            // Reached both after a stored row and after the warning, so a spec that is not running
            // still marks the outer transaction successful.
            database.setTransactionSuccessful();
         } catch (Throwable error) {
            try {
               Logger.get().error(tag, "Error updating Worker progress", error);
               // Rethrowing here means the endTransaction after the try runs only on success, and
               // each path ends the outer transaction once.
               throw error;
            } finally {
               database.endTransaction();
            }
         }

         database.endTransaction();
         // This branch returns null, where the other branches return Unit.
         return null;
      }
      default: {
         // Copies the text to the clipboard and confirms with a toast.
         H0.f_2 text = new H0.f_2(((TextResult)this.second).text, null, 6);
         ((z0.g_2)this.first).a(text);
         // third must be a Context; the copied string resource is shown with LENGTH_SHORT.
         Toast.makeText((Context)this.third, R.string.copied, Toast.LENGTH_SHORT).show();
         return Unit.INSTANCE;
      }
      }
   }
}
