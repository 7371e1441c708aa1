/*
 * Turns a PhotoAnalysis into an ordered list of automatic EditOperations. buildAutoOperations may
 * first add a STRAIGHTEN from the horizon angle. It then collects prompt hints by looking up
 * suggested action types in operationLabels and problem types in keywordLabels. It always ends
 * with one AUTO_ENHANCE marked "cloud"="1" that carries those hints. Both tables are static and
 * only read, used through a Map cast.
 */
package app.ai;

import photo.analysis.ActionType;
import photo.analysis.PhotoAnalysis;
import photo.analysis.Problem;
import photo.analysis.SuggestedAction;
import ru.callerix.app.domain.model.EditOperation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** Builds the automatic edit plan from a photo analysis. */
public abstract class OperationPlanner {
    /** Prompt hint per suggested action type. */
    public static final Object operationLabels =
            S3.A_2.d(
                    new R3.j_2(ActionType.DENOISE, "reduce noise"),
                    new R3.j_2(ActionType.DEBLUR, "restore sharpness"),
                    new R3.j_2(ActionType.FIX_EXPOSURE, "fix exposure"),
                    new R3.j_2(ActionType.HDR, "recover highlights and shadows"),
                    new R3.j_2(ActionType.NIGHT, "brighten the low-light scene naturally"),
                    new R3.j_2(ActionType.RED_EYES, "remove red eyes"),
                    new R3.j_2(ActionType.RETOUCH_SKIN, "delicately retouch skin keeping texture"),
                    new R3.j_2(ActionType.RELIGHT, "improve lighting on faces"),
                    new R3.j_2(ActionType.RESTORE_FACE, "restore facial detail"),
                    new R3.j_2(ActionType.WHITEN_TEETH, "slightly whiten teeth"),
                    new R3.j_2(ActionType.RESTORE, "remove scratches and damage"),
                    new R3.j_2(ActionType.COLORIZE, "colorize if black and white"),
                    new R3.j_2(ActionType.UPSCALE_2, "add detail as if upscaled"));

    /** Prompt hint per detected problem type. */
    public static final Object keywordLabels = S3.A_2.d(
            new R3.j_2("noise", "reduce noise"),
            new R3.j_2("overexposed", "recover blown highlights"),
            new R3.j_2("underexposed", "lift shadows"),
            new R3.j_2("blur", "restore sharpness"),
            new R3.j_2("red_eyes", "remove red eyes"),
            new R3.j_2("faded", "restore faded colors"),
            new R3.j_2("dull_colors", "make colors richer but natural"),
            new R3.j_2("low_contrast", "improve contrast"),
            new R3.j_2("poor_face_light", "improve lighting on faces"),
            new R3.j_2("scratches", "remove scratches and damage"),
            new R3.j_2("low_resolution", "add fine detail"));

    /**
     * Straightens a moderately tilted photo, then adds a cloud auto-enhance whose prompt
     * joins the hints of suggested actions and of problems with confidence of at least 0.3.
     */
    public static ArrayList buildAutoOperations(PhotoAnalysis analysis) {
        // The result holds one or two operations: an optional straighten first, then the
        // auto-enhance.
        ArrayList operations = new ArrayList<>();
        Float angle;
        if (analysis != null) {
            angle = analysis.horizonAngle;
        } else {
            angle = null;
        }
        // Only tilts from 0.5 to 15 in either direction are corrected. An angle of -3.2 gives the
        // parameter "-3.2", while 0.3 or 20 add nothing.
        if (angle != null && Math.abs(angle.floatValue()) >= 0.5F && Math.abs(angle.floatValue()) <= 15.0F) {
            String angleText = angle.toString();
            Map params = S3.A_2.c(new R3.j_2("angle", angleText));
            operations.add(new EditOperation(ActionType.STRAIGHTEN, null, params, 2));
        }
        // A LinkedHashSet keeps hints in first-seen order and drops repeats, so a DENOISE action
        // and a "noise" problem add "reduce noise" only once.
        LinkedHashSet hints = new LinkedHashSet<>();
        if (analysis != null) {
            // Unlike problems, the action list is read with no null check, so a non-null analysis
            // must carry a non-null actions list.
            for (SuggestedAction action : (List<SuggestedAction>) analysis.actions) {
                String hint = (String) ((Map) operationLabels).get(action.type);
                if (hint != null) {
                    hints.add(hint);
                }
            }
        }
        if (analysis != null) {
            List problems = analysis.problems;
            if (problems != null) {
                ArrayList confident = new ArrayList<>();
                for (Object element : (Iterable) problems) {
                    // Problems with severity below 0.3 are dropped before the lookup; a severity
                    // of exactly 0.3 is kept.
                    if (((Problem) element).severity >= 0.3F) {
                        confident.add(element);
                    }
                }
                for (Problem problem : (ArrayList<Problem>) confident) {
                    String hint = (String) ((Map) keywordLabels).get(problem.type);
                    if (hint != null) {
                        hints.add(hint);
                    }
                }
            }
        }
        // When no hints are found, the prompt is null rather than a String.
        if (hints.isEmpty()) {
            hints = null;
        }
        // The prompt is the String built from the hint set, with ", " passed as the separator
        // argument.
        String prompt = hints != null ? S3.l_2.z(hints, ", ", null, null, null, 62) : null;
        // This parameter makes EditCostEstimator price the step in the cloud whenever cloud use is
        // allowed.
        Map params = S3.A_2.c(new R3.j_2("cloud", "1"));
        operations.add(new EditOperation(ActionType.AUTO_ENHANCE, prompt, params));
        return operations;
    }
}
