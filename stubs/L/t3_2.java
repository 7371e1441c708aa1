// Stand-in for androidx.compose.material3.TextKt under its obfuscated name: Text emits a "Text" leaf carrying its string; styling is not applied.
package L;

public final class t3_2 {
    private static final int TEXT_KEY = 1_101;

    private t3_2() {
    }

    // Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    //      overflow, softWrap, maxLines, minLines, onTextLayout, style)
    public static void b(String text, ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, H0.J style, O.p_2 c, int changed, int changed1, int defaults) {
        ui.Node n = c.openNode(TEXT_KEY, "Text");
        // The whole string is kept; maxLines and overflow, which clip it in Material's Text, are
        // ignored.
        n.text = text;
        n.modifier = modifier;
        c.closeNode();
    }
}
