/*
 * Six shared, pre-built W.a_2 values, each made from a fixed int key, one ButtonContent or
 * PlaceholderContent instance and false. BatchEditPanel passes four of them as label content for
 * its buttons and for its "none" preset chip.
 */
package app.batchedit;

public abstract class BatchEditComposables {
    public static final W.a_2 buttonBodyContent = new W.a_2(1863300199, ButtonContent.BUTTON, false);
    public static final W.a_2 outlinedButtonContent = new W.a_2(1237669446, ButtonContent.OUTLINED_BUTTON, false);
    public static final W.a_2 outlinedLabelContent = new W.a_2(1844840613, ButtonContent.OUTLINED_TEXT, false);
    public static final W.a_2 iconContent = new W.a_2(-1107138561, PlaceholderContent.ICON, false);
    public static final W.a_2 plainTextContent = new W.a_2(-1459406594, PlaceholderContent.HEADER, false);
    public static final W.a_2 footerContent = new W.a_2(1975949216, PlaceholderContent.FOOTER, false);
}
