package photo.analysis;

/**
 * The other name of ActionCategory, as PresetCatalog reads it; ActionType.mode holds the same
 * value as ActionType.category.
 */
public final class ActionMode {
    public static final ActionCategory MANUAL = ActionCategory.MANUAL;

    private ActionMode() {
    }
}
