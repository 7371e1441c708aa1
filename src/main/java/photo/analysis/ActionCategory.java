/*
 * Six groups; ActionType derives cloudCapable and hidden from MANUAL and usesVision from TEXT, so
 * a type's category sets those three flags.
 */
package photo.analysis;

/**
 * The group an action type is shown in. The tools sheet gives every group but MANUAL its own row,
 * in this order; MANUAL holds the editor's own tools, which are left out of the sheet and of the
 * command prompt.
 */
public enum ActionCategory {
    ENHANCE,
    PORTRAIT,
    BACKGROUND,
    CREATIVE,
    TEXT,
    MANUAL;

    public static final S3.d_2<ActionCategory> ENTRIES = new S3.d_2<>(values());
}
