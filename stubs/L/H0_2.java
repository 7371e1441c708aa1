// Stand-in for androidx.compose.material3.IconKt under its obfuscated name: Icon emits an "Icon" leaf whose text is its content description.
package L;

public final class H0_2 {
    private static final int ICON_KEY = 1_102;

    private H0_2() {
    }

    // Icon(imageVector, contentDescription, modifier, tint)
    public static void a(Object imageVector, String contentDescription, ui.Modifier modifier, long tint, O.p_2 c, int changed, int defaults) {
        // imageVector and tint are ignored here, while Material's Icon draws the vector with that
        // tint.
        ui.Node n = c.openNode(ICON_KEY, "Icon");
        n.text = contentDescription;
        n.modifier = modifier;
        c.closeNode();
    }
}
