/*
 * Function object whose index, fixed at construction, selects one of thirty conversions of its
 * single argument. Indexes 0 to 25 take a String and check that it is non-null. All of them except
 * 10 and 14 then ignore it and return a preset EditOperation, built directly or taken from
 * PromptRules. Indexes 26 to 28 map an Attempt, a Problem or an ActionType to a short value, and
 * any other index treats the argument as a Uri. The argument must have the type the index expects,
 * or the cast throws ClassCastException.
 */
package app.ai;

import photo.analysis.ActionType;
import photo.analysis.Problem;
import ru.callerix.app.domain.model.EditOperation;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Multi-purpose function object; {@link #index} selects what it builds from its argument. */
public final class EditOperationFactory implements Function1 {
    /**
     * Set once in the constructor; negative values and values of 29 or more all reach the Uri
     * branch.
     */
    public final int index;

    public EditOperationFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                // A null argument is rejected here before the preset is returned, even though its
                // value is not used.
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return PromptRules.styleOperation("pop_art");
            case 1:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return PromptRules.styleOperation("cyberpunk");
            case 2: {
                Intrinsics.checkNotNullParameter((String)p1, "it");
                // The two filter presets differ only in the second string: "bw" here and "sepia"
                // in case 3.
                return new EditOperation(ActionType.FILTER, null, S3.A_2.c(new R3.j_2("filter", "bw")), 2);
            }
            case 3: {
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.FILTER, null, S3.A_2.c(new R3.j_2("filter", "sepia")), 2);
            }
            case 4:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return PromptRules.aspectCrop("1:1");
            case 5:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return PromptRules.aspectCrop("4:5");
            case 6:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.RESTORE_FACE, null, null, 6);
            case 7:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return PromptRules.aspectCrop("9:16");
            case 8:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return PromptRules.aspectCrop("16:9");
            case 9:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.CAPTION, null, null, 6);
            case 10: {
                // Here the command text is used: it becomes the operation's second constructor
                // argument, the slot OperationPlanner fills with its prompt. A command such as
                // "make the sky stormy" is carried into REPLACE_SKY unchanged.
                String cmd = (String)p1;
                Intrinsics.checkNotNullParameter(cmd, "cmd");
                return new EditOperation(ActionType.REPLACE_SKY, cmd, null, 4);
            }
            case 11:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.ADVICE, null, null, 6);
            case 12:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.AUTO_ENHANCE, null, null, 6);
            case 13:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.REMOVE_PEOPLE, null, null, 6);
            case 14: {
                String cmd = (String)p1;
                Intrinsics.checkNotNullParameter(cmd, "cmd");
                // As in case 10, the command text is passed through, here into REMOVE_OBJECTS.
                return new EditOperation(ActionType.REMOVE_OBJECTS, cmd, null, 4);
            }
            case 15:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.RED_EYES, null, null, 6);
            case 16:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.WHITEN_TEETH, null, null, 6);
            case 17:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.RESTORE, null, null, 6);
            case 18:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.RETOUCH_SKIN, null, null, 6);
            case 19:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.RELIGHT, null, null, 6);
            case 20:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.COLORIZE, null, null, 6);
            case 21:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.DENOISE, null, null, 6);
            case 22:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.DEBLUR, null, null, 6);
            case 23:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.UPSCALE_4, null, null, 6);
            case 24:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.UPSCALE_2, null, null, 6);
            case 25:
                Intrinsics.checkNotNullParameter((String)p1, "it");
                return new EditOperation(ActionType.STRAIGHTEN, null, null, 6);
            case 26: {
                Attempt attempt = (Attempt)p1;
                Intrinsics.checkNotNullParameter(attempt, "it");
                // Formats a failed attempt as model id, colon, error message. An attempt on model
                // "m1" failing with "timeout" yields "m1: timeout"; a null message prints as
                // "null".
                return attempt.model.id + ": " + attempt.error.getMessage();
            }
            case 27: {
                Problem problem = (Problem)p1;
                Intrinsics.checkNotNullParameter(problem, "it");
                // Returns the problem's type string, the same key OperationPlanner looks up in
                // keywordLabels.
                return problem.type;
            }
            case 28: {
                ActionType actionType = (ActionType)p1;
                Intrinsics.checkNotNullParameter(actionType, "it");
                // PresetCatalog uses this index to turn each action type into its key when it
                // builds labels.
                return actionType.key;
            }
            default: {
                Uri uri = (Uri)p1;
                Intrinsics.checkNotNullParameter(uri, "it");
                // Default branch: the Uri's string form, checked to be non-null before it is
                // returned.
                String text = uri.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            }
        }
    }
}
