/*
 * Static lookup tables for an image editor's options. Art styles and color filters are kept as
 * id-and-label pairs, and the tools as ActionType values. Two functions map a tool or a face-style
 * id to a string resource. Callers read the lists and call the functions directly, without any
 * instance or setup.
 */
package app.speech;

import ru.callerix.app.R;

import C3.o_2;

import java.util.List;

import photo.analysis.ActionType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declared abstract and holding only static members, so it is used without an instance.
 */
public abstract class FilterCatalog {

    /**
     * Each entry pairs a style id string with the string resource used as its label; list order is
     * the order written here.
     */
    public static final List artFilters = CollectionsKt.listOf(new R3.j_2[]{
            new R3.j_2("anime", R.string.style_anime),
            new R3.j_2("oil", R.string.style_oil),
            new R3.j_2("watercolor", R.string.style_watercolor),
            new R3.j_2("cinema", R.string.style_cinema),
            new R3.j_2("retro_film", R.string.style_retro_film),
            new R3.j_2("pencil", R.string.style_pencil),
            new R3.j_2("pop_art", R.string.style_pop_art),
            new R3.j_2("cyberpunk", R.string.style_cyberpunk)});

    /**
     * This has the same id-and-label shape as artFilters, with "none" as the first entry.
     */
    public static final List colorFilters = CollectionsKt.listOf(new R3.j_2[]{
            new R3.j_2("none", R.string.filter_none),
            new R3.j_2("vivid", R.string.filter_vivid),
            new R3.j_2("warm", R.string.filter_warm),
            new R3.j_2("cool", R.string.filter_cool),
            new R3.j_2("bw", R.string.filter_bw),
            new R3.j_2("sepia", R.string.filter_sepia),
            new R3.j_2("fade", R.string.filter_fade)});

    /**
     * This list holds 32 tools; getToolLabel supplies the label for each by ordinal.
     */
    public static final List aiTools = CollectionsKt.listOf(new ActionType[]{
            ActionType.AUTO_ENHANCE,
            ActionType.DENOISE,
            ActionType.DEBLUR,
            ActionType.UPSCALE_2,
            ActionType.UPSCALE_4,
            ActionType.STRAIGHTEN,
            ActionType.SMART_CROP,
            ActionType.HDR,
            ActionType.FIX_EXPOSURE,
            ActionType.NIGHT,
            ActionType.FACE_VARIANTS,
            ActionType.RETOUCH_SKIN,
            ActionType.RED_EYES,
            ActionType.WHITEN_TEETH,
            ActionType.RELIGHT,
            ActionType.BOKEH,
            ActionType.RESTORE_FACE,
            ActionType.REMOVE_BACKGROUND,
            ActionType.REPLACE_BACKGROUND,
            ActionType.REMOVE_OBJECTS,
            ActionType.REMOVE_PEOPLE,
            ActionType.REPLACE_SKY,
            ActionType.OUTPAINT,
            ActionType.TEXT_EDIT,
            ActionType.STYLE,
            ActionType.AVATAR,
            ActionType.STICKER,
            ActionType.RESTORE,
            ActionType.COLORIZE,
            ActionType.CAPTION,
            ActionType.ALT_TEXT,
            ActionType.ADVICE});

    /**
     * The switch is keyed by ordinal, so reordering or inserting ActionType constants changes
     * which label each type gets.
     */
    public static int getToolLabel(ActionType type) {
        // label is assigned on every branch that does not throw, so the return always yields a
        // resource id.
        int label;
        Intrinsics.checkNotNullParameter(type, "type");
        // Case numbers follow ActionType's declaration order, which need not match the order of
        // aiTools; the switch covers ordinals 0 to 35.
        switch (type.ordinal()) {
            // For example, a type with ordinal 3 gets tool_upscale_2.
            case 0: label = R.string.tool_auto_enhance; break;
            case 1: label = R.string.tool_denoise; break;
            case 2: label = R.string.tool_deblur; break;
            case 3: label = R.string.tool_upscale_2; break;
            case 4: label = R.string.tool_upscale_4; break;
            case 5: label = R.string.tool_straighten; break;
            case 6: label = R.string.tool_smart_crop; break;
            case 7: label = R.string.tool_hdr; break;
            case 8: label = R.string.tool_fix_exposure; break;
            case 9: label = R.string.tool_night; break;
            case 10: label = R.string.tool_retouch_skin; break;
            case 11: label = R.string.tool_red_eyes; break;
            case 12: label = R.string.tool_whiten_teeth; break;
            case 13: label = R.string.tool_relight; break;
            case 14: label = R.string.tool_bokeh; break;
            case 15: label = R.string.tool_restore_face; break;
            case 16: label = R.string.tool_face_variants; break;
            case 17: label = R.string.tool_remove_background; break;
            case 18: label = R.string.tool_replace_background; break;
            case 19: label = R.string.tool_remove_objects; break;
            case 20: label = R.string.tool_remove_people; break;
            case 21: label = R.string.tool_replace_sky; break;
            case 22: label = R.string.tool_outpaint; break;
            case 23: label = R.string.tool_text_edit; break;
            case 24: label = R.string.tool_style; break;
            case 25: label = R.string.tool_avatar; break;
            case 26: label = R.string.tool_sticker; break;
            case 27: label = R.string.tool_restore; break;
            case 28: label = R.string.tool_colorize; break;
            case 29: label = R.string.tool_caption; break;
            case 30: label = R.string.tool_alt_text; break;
            case 31: label = R.string.tool_advice; break;
            // Ordinals 32 to 35 map to the filter, crop, rotate and adjust labels, so this switch
            // handles four more ordinals than aiTools has entries.
            case 32: label = R.string.tool_filter; break;
            case 33: label = R.string.tool_crop; break;
            case 34: label = R.string.tool_rotate; break;
            case 35: label = R.string.tool_adjust; break;
            // Any ordinal of 36 or more throws o_2 with argument 4 instead of returning a label.
            default:
                throw new o_2(4);
        }
        return label;
    }

    /**
     * Unknown ids fall back to the last label instead of throwing.
     */
    public static int getStyleLabel(String id) {
        // Checking first makes a null id fail with its parameter name, instead of a bare exception
        // from switching on null.
        Intrinsics.checkNotNullParameter(id, "id");
        // Matching is exact and case-sensitive, so "Glamour" gets face_style_restore rather than
        // the glamour label.
        switch (id) {
            case "glamour":
                return R.string.face_style_glamour;
            case "natural":
                return R.string.face_style_natural;
            case "studio":
                return R.string.face_style_studio;
            // This branch also covers "restore", which has no case of its own.
            default:
                return R.string.face_style_restore;
        }
    }
}
