/*
 * Each field refers to the very instance held in ButtonStyles, not a copy, so ButtonStyles alone
 * decides what these draw. Reading them first initializes ButtonStyles, so they are set before
 * this class finishes loading.
 */
package editorui;

import app.editor.ButtonStyles;

/**
 * The dialog title and panel button contents of the editor screen, kept in the ButtonStyles table.
 */
public final class EditorComposables {
    public static final W.a_2 consentTitle = ButtonStyles.style17;
    public static final W.a_2 toolsStartButton = ButtonStyles.style26;
    public static final W.a_2 toolsMiddleButton = ButtonStyles.style27;
    public static final W.a_2 toolsEndButton = ButtonStyles.style28;
    public static final W.a_2 settingsStartButton = ButtonStyles.style29;
    public static final W.a_2 settingsMiddleButton = ButtonStyles.style30;
    public static final W.a_2 settingsEndButton = ButtonStyles.style31;
}
