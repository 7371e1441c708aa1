/*
 * Names the tool-row chip labels and icons by position. Each field is the very ButtonStyles object
 * it names, so both names share one instance. Only the fourth and fifth items have an icon here.
 */
package app.editor;

/**
 * The chip labels and icons of the tool row (SheetContent 2-8), kept in the ButtonStyles table.
 */
public final class EditorSingletons {
    public static final W.a_2 firstItemLabel = ButtonStyles.style11;
    public static final W.a_2 secondItemLabel = ButtonStyles.style12;
    public static final W.a_2 thirdItemLabel = ButtonStyles.style13;
    public static final W.a_2 fourthItemLabel = ButtonStyles.style32;
    public static final W.a_2 fourthItemIcon = ButtonStyles.style33;
    public static final W.a_2 fifthItemLabel = ButtonStyles.style34;
    public static final W.a_2 fifthItemIcon = ButtonStyles.style35;
    public static final W.a_2 sixthItemLabel = ButtonStyles.style36;
    public static final W.a_2 seventhItemLabel = ButtonStyles.style37;
}
