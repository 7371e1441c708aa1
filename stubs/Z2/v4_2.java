// Stand-in for androidx.compose.material3.DividerKt under an obfuscated name: a is HorizontalDivider (a leaf node).
package Z2;

public final class v4_2 {
    static final int DIVIDER_KEY = "Divider".hashCode();

    public static void a(a0.o_2 modifier, O.p_2 composer, int changed) {
        ui.Node node = composer.openNode(DIVIDER_KEY, "Divider");
        node.modifier = modifier;
        composer.closeNode();
    }
}
