/*
 * Thirty-six constants, each built from a key, a label, a category and two flags. The constructor
 * derives cloudCapable, usesVision and hidden from the category alone, so moving a type to another
 * category changes all three. byKey is filled once from values(), so its entries follow
 * declaration order.
 */
package photo.analysis;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An edit or text action. The order is fixed: PhotoEditor picks prompts and local steps by
 * ordinal and FilterCatalog.getToolLabel picks the label, and stored presets name the constants.
 * key is what replies, the cache and the spend table use; label is the tool's name in the app.
 */
public enum ActionType {
    /**
     * Arguments run key, label, category, hasLocal, usesPrompt: AUTO_ENHANCE has a local step and
     * takes no user words.
     */
    AUTO_ENHANCE("auto_enhance", "Автоулучшение", ActionCategory.ENHANCE, true, false),
    DENOISE("denoise", "Убрать шум", ActionCategory.ENHANCE, false, false),
    DEBLUR("deblur", "Убрать размытие", ActionCategory.ENHANCE, false, false),
    UPSCALE_2("upscale_2", "Увеличить ×2", ActionCategory.ENHANCE, false, false),
    UPSCALE_4("upscale_4", "Увеличить ×4", ActionCategory.ENHANCE, false, false),
    STRAIGHTEN("straighten", "Выровнять горизонт", ActionCategory.ENHANCE, true, false),
    SMART_CROP("smart_crop", "Умное кадрирование", ActionCategory.ENHANCE, true, false),
    HDR("hdr", "HDR", ActionCategory.ENHANCE, false, false),
    FIX_EXPOSURE("fix_exposure", "Экспозиция", ActionCategory.ENHANCE, true, false),
    NIGHT("night", "Ночной режим", ActionCategory.ENHANCE, false, false),
    RETOUCH_SKIN("retouch_skin", "Ретушь кожи", ActionCategory.PORTRAIT, false, false),
    RED_EYES("red_eyes", "Красные глаза", ActionCategory.PORTRAIT, false, false),
    WHITEN_TEETH("whiten_teeth", "Отбелить зубы", ActionCategory.PORTRAIT, false, false),
    RELIGHT("relight", "Свет на лице", ActionCategory.PORTRAIT, false, false),
    BOKEH("bokeh", "Размытие фона", ActionCategory.PORTRAIT, true, false),
    RESTORE_FACE("restore_face", "Восстановить лицо", ActionCategory.PORTRAIT, false, false),
    FACE_VARIANTS("face_variants", "Варианты лица", ActionCategory.PORTRAIT, false, false),
    REMOVE_BACKGROUND("remove_background", "Удалить фон", ActionCategory.BACKGROUND, true, false),
    /**
     * usesPrompt is true for seven types only: REPLACE_BACKGROUND, REMOVE_OBJECTS, REPLACE_SKY,
     * OUTPAINT, TEXT_EDIT, AVATAR and STICKER.
     */
    REPLACE_BACKGROUND("replace_background", "Заменить фон", ActionCategory.BACKGROUND, false, true),
    REMOVE_OBJECTS("remove_objects", "Удалить объекты", ActionCategory.BACKGROUND, false, true),
    REMOVE_PEOPLE("remove_people", "Убрать людей", ActionCategory.BACKGROUND, false, false),
    REPLACE_SKY("replace_sky", "Заменить небо", ActionCategory.BACKGROUND, false, true),
    OUTPAINT("outpaint", "Расширить кадр", ActionCategory.BACKGROUND, false, true),
    TEXT_EDIT("text_edit", "Правка по описанию", ActionCategory.CREATIVE, false, true),
    STYLE("style", "Стиль", ActionCategory.CREATIVE, false, false),
    AVATAR("avatar", "Аватар", ActionCategory.CREATIVE, false, true),
    STICKER("sticker", "Стикер", ActionCategory.CREATIVE, false, true),
    RESTORE("restore", "Реставрация", ActionCategory.CREATIVE, false, false),
    COLORIZE("colorize", "Раскрасить", ActionCategory.CREATIVE, false, false),
    /**
     * Being in TEXT is what sets usesVision for these three; no other category sets it.
     */
    CAPTION("caption", "Подпись", ActionCategory.TEXT, false, false),
    ALT_TEXT("alt_text", "Альт-текст", ActionCategory.TEXT, false, false),
    ADVICE("advice", "Совет", ActionCategory.TEXT, false, false),
    /**
     * MANUAL makes these four both not cloudCapable and hidden. With hasLocal true, they are the
     * only types that have a local step and no cloud path.
     */
    FILTER("filter", "Фильтры", ActionCategory.MANUAL, true, false),
    CROP("crop", "Кадрирование", ActionCategory.MANUAL, true, false),
    ROTATE("rotate", "Поворот", ActionCategory.MANUAL, true, false),
    ADJUST("adjust", "Коррекция", ActionCategory.MANUAL, true, false);

    /**
     * Given values(), which lists the constants in declaration order.
     */
    public static final S3.d_2<ActionType> ENTRIES = new S3.d_2<>(values());

    /** OperationParser looks a reply's action up here (trimmed, lowercase) before its aliases. */
    public static final Map<String, ActionType> byKey = new LinkedHashMap<>();

    static {
        for (ActionType type : values()) {
            // The static block runs after every constant is built, so key is already set. Keys are
            // unique, so none overwrites another, and "denoise" maps to DENOISE.
            byKey.put(type.key, type);
        }
    }

    public final String key;
    public final String label;
    public final ActionCategory category;
    /** Every type but the manual tools can go to the cloud. */
    public final boolean cloudCapable;
    /** Has a step on the device (PhotoEditor.processLocal). */
    public final boolean hasLocal;
    /** A text answer about the photo from a vision model, not an edited image. */
    public final boolean usesVision;
    /** The user's words go into the edit prompt. */
    public final boolean usesPrompt;
    /** Not offered as a suggested action: the manual tools need values an analysis does not give. */
    public final boolean hidden;

    /**
     * Traces: REPLACE_BACKGROUND gives cloudCapable true, usesVision false, hidden false; CAPTION
     * gives true, true, false; CROP gives false, false, true. hidden is always the opposite of
     * cloudCapable.
     */
    ActionType(String key, String label, ActionCategory category, boolean hasLocal, boolean usesPrompt) {
        this.key = key;
        this.label = label;
        this.category = category;
        this.cloudCapable = category != ActionCategory.MANUAL;
        this.hasLocal = hasLocal;
        this.usesVision = category == ActionCategory.TEXT;
        this.usesPrompt = usesPrompt;
        this.hidden = category == ActionCategory.MANUAL;
    }
}
