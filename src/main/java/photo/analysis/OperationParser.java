/*
 * Turns an operation name from outside input into an ActionType. The string is trimmed and
 * lowercased with Locale.ROOT, then looked up in ActionType.byKey, then in a fixed table of
 * aliases. Null is returned when the input is null or neither lookup matches.
 */
package photo.analysis;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OperationParser {
    // Looks the key up among the action types first, then among known aliases.
    public static ActionType parseOperation(String operation) {
        ActionType type;
        // Locale.ROOT makes the lowercasing independent of the device language, so "SKY" becomes
        // "sky" even under a Turkish locale; a null operation skips this lookup and the alias
        // table and returns null.
        if (operation != null && (type = ActionType.byKey.get(StringsKt.trim(operation).toString().toLowerCase(Locale.ROOT))) != null) {
            return type;
        }
        if (operation != null) {
            // The same trim and lowercase are applied again, so the alias table sees exactly the
            // key that byKey rejected; an alias only takes effect when byKey has no entry for that
            // key.
            String lower = StringsKt.trim(operation).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
            switch (lower) {
                // Several aliases share a target: "change_sky", "sky" and "sky_replacement" all
                // give REPLACE_SKY, and "stylize" and "style_transfer" both give STYLE. A switch
                // cannot hold duplicate string labels, so adding an existing label again would not
                // compile.
                case "change_sky":
                    return ActionType.REPLACE_SKY;
                case "exposure":
                    return ActionType.FIX_EXPOSURE;
                case "portrait_mode":
                    return ActionType.BOKEH;
                case "stylize":
                    return ActionType.STYLE;
                case "enhance":
                    return ActionType.AUTO_ENHANCE;
                case "sharpness":
                    return ActionType.DEBLUR;
                case "advise":
                    return ActionType.ADVICE;
                case "colorization":
                    return ActionType.COLORIZE;
                case "new_background":
                    return ActionType.REPLACE_BACKGROUND;
                case "custom":
                    return ActionType.TEXT_EDIT;
                case "cutout":
                    return ActionType.REMOVE_BACKGROUND;
                case "style_transfer":
                    return ActionType.STYLE;
                case "noise_reduction":
                    return ActionType.DENOISE;
                // "expand", "extend" and "uncrop" all become OUTPAINT. Trace: " Expand " trims and
                // lowercases to "expand", and if byKey has no entry for it, this case returns
                // OUTPAINT.
                case "expand":
                    return ActionType.OUTPAINT;
                case "extend":
                    return ActionType.OUTPAINT;
                case "replace_bg":
                    return ActionType.REPLACE_BACKGROUND;
                case "prompt":
                    return ActionType.TEXT_EDIT;
                case "redeye":
                    return ActionType.RED_EYES;
                case "repair":
                    return ActionType.RESTORE;
                case "unblur":
                    return ActionType.DEBLUR;
                case "uncrop":
                    return ActionType.OUTPAINT;
                case "fix_horizon":
                    return ActionType.STRAIGHTEN;
                case "colorise":
                    return ActionType.COLORIZE;
                case "remove_red_eyes":
                    return ActionType.RED_EYES;
                case "remove_background_people":
                    return ActionType.REMOVE_PEOPLE;
                case "change_background":
                    return ActionType.REPLACE_BACKGROUND;
                case "fix_lighting":
                    return ActionType.FIX_EXPOSURE;
                case "restore_faces":
                    return ActionType.RESTORE_FACE;
                case "fix_face":
                    return ActionType.RESTORE_FACE;
                // A bare "upscale" resolves to UPSCALE_2, the same as "upscale_x2"; only
                // "upscale_x4" reaches UPSCALE_4.
                case "upscale":
                    return ActionType.UPSCALE_2;
                case "sky":
                    return ActionType.REPLACE_SKY;
                case "tip":
                    return ActionType.ADVICE;
                case "auto":
                    return ActionType.AUTO_ENHANCE;
                case "crop":
                    return ActionType.CROP;
                case "edit":
                    return ActionType.TEXT_EDIT;
                case "skin":
                    return ActionType.RETOUCH_SKIN;
                case "color":
                    return ActionType.COLORIZE;
                case "erase":
                    return ActionType.REMOVE_OBJECTS;
                case "level":
                    return ActionType.STRAIGHTEN;
                case "noise":
                    return ActionType.DENOISE;
                case "teeth":
                    return ActionType.WHITEN_TEETH;
                case "hashtags":
                    return ActionType.CAPTION;
                case "brighten":
                    return ActionType.FIX_EXPOSURE;
                case "reduce_noise":
                    return ActionType.DENOISE;
                case "blur_background":
                    return ActionType.BOKEH;
                case "restoration":
                    return ActionType.RESTORE;
                case "whats_wrong":
                    return ActionType.ADVICE;
                case "fix_light":
                    return ActionType.FIX_EXPOSURE;
                case "remove_passersby":
                    return ActionType.REMOVE_PEOPLE;
                case "face_light":
                    return ActionType.RELIGHT;
                case "remove_bystanders":
                    return ActionType.REMOVE_PEOPLE;
                case "face_relight":
                    return ActionType.RELIGHT;
                case "face_restore":
                    return ActionType.RESTORE_FACE;
                case "horizon":
                    return ActionType.STRAIGHTEN;
                case "retouch":
                    return ActionType.RETOUCH_SKIN;
                case "remove_object":
                    return ActionType.REMOVE_OBJECTS;
                case "remove_bg":
                    return ActionType.REMOVE_BACKGROUND;
                case "background_blur":
                    return ActionType.BOKEH;
                case "upscale_x2":
                    return ActionType.UPSCALE_2;
                case "upscale_x4":
                    return ActionType.UPSCALE_4;
                case "remove_distractions":
                    return ActionType.REMOVE_OBJECTS;
                case "old_photo":
                    return ActionType.RESTORE;
                case "straighten_horizon":
                    return ActionType.STRAIGHTEN;
                case "improve":
                    return ActionType.AUTO_ENHANCE;
                case "inpaint":
                    return ActionType.REMOVE_OBJECTS;
                case "sky_replacement":
                    return ActionType.REPLACE_SKY;
                case "sharpen":
                    return ActionType.DEBLUR;
                case "fix_red_eyes":
                    return ActionType.RED_EYES;
                // A normalised string found neither in byKey nor in this table breaks out here and
                // reaches the null return.
                default:
                    break;
            }
        }
        // Null means a null or unrecognised operation, so callers must handle it; no fallback type
        // is substituted.
        return null;
    }
}
