package app.speech;

import C3.o_2;

import S3.m_2;

import java.util.List;

import photo.analysis.ActionType;

public abstract class FilterCatalog {

    /**
     * Built once when the class loads; the strings are the art filter ids.
     */
    public static final List artFilters = m_2.f(new R3.j_2[]{
            new R3.j_2("anime", 2131558747),
            new R3.j_2("oil", 2131558750),
            new R3.j_2("watercolor", 2131558754),
            new R3.j_2("cinema", 2131558748),
            new R3.j_2("retro_film", 2131558753),
            new R3.j_2("pencil", 2131558751),
            new R3.j_2("pop_art", 2131558752),
            new R3.j_2("cyberpunk", 2131558749)});

    /**
     * This has the same id-and-number shape as artFilters, with "none" as the first entry.
     */
    public static final List colorFilters = m_2.f(new R3.j_2[]{
            new R3.j_2("none", 2131558601),
            new R3.j_2("vivid", 2131558603),
            new R3.j_2("warm", 2131558604),
            new R3.j_2("cool", 2131558599),
            new R3.j_2("bw", 2131558598),
            new R3.j_2("sepia", 2131558602),
            new R3.j_2("fade", 2131558600)});

    /**
     * This list holds 32 tools; getToolIcon supplies the icon for each by ordinal.
     */
    public static final List aiTools = m_2.f(new ActionType[]{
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
     * which icon each type gets.
     */
    public static int getToolIcon(ActionType type) {
        int i;
        f4.j_2.f(type, "type");
        switch (type.ordinal()) {
            case 0: i = 2131558429; break;
            case 1: i = 2131558436; break;
            case 2: i = 2131558435; break;
            case 3: i = 2131558459; break;
            case 4: i = 2131558460; break;
            case 5: i = 2131558456; break;
            case 6: i = 2131558454; break;
            case 7: i = 2131558440; break;
            case 8: i = 2131558439; break;
            case 9: i = 2131558441; break;
            case 10: i = 2131558452; break;
            case 11: i = 2131558443; break;
            case 12: i = 2131558461; break;
            case 13: i = 2131558444; break;
            case 14: i = 2131558431; break;
            case 15: i = 2131558451; break;
            case 16: i = 2131558437; break;
            case 17: i = 2131558445; break;
            case 18: i = 2131558448; break;
            case 19: i = 2131558446; break;
            case 20: i = 2131558447; break;
            case 21: i = 2131558449; break;
            case 22: i = 2131558442; break;
            case 23: i = 2131558458; break;
            case 24: i = 2131558457; break;
            case 25: i = 2131558430; break;
            case 26: i = 2131558455; break;
            case 27: i = 2131558450; break;
            case 28: i = 2131558433; break;
            case 29: i = 2131558432; break;
            case 30: i = 2131558534; break;
            case 31: i = 2131558428; break;
            case 32: i = 2131558438; break;
            case 33: i = 2131558434; break;
            case 34: i = 2131558453; break;
            case 35: i = 2131558427; break;
            // Ordinals past 35 throw, so every ActionType constant needs a case here.
            default:
                throw new o_2(4);
        }
        return i;
    }

    /**
     * Unknown ids fall back to the last icon instead of throwing.
     */
    public static int getStyleIcon(String str) {
        f4.j_2.f(str, "id");
        switch (str) {
            case "glamour":
                return 2131558591;
            case "natural":
                return 2131558592;
            case "studio":
                return 2131558594;
            default:
                return 2131558593;
        }
    }
}
