// Stand-in for androidx.compose.foundation.layout.SpacerKt and a window-insets padding modifier under an obfuscated name: a is Spacer (a leaf node), d the insets padding.
package w;

public final class e_2 {
    static final int SPACER_KEY = "Spacer".hashCode();

    public static void a(O.p_2 composer, a0.o_2 modifier) {
        ui.Node node = composer.openNode(SPACER_KEY, "Spacer");
        node.modifier = modifier;
        composer.closeNode();
    }

    public static a0.o_2 d(a0.o_2 modifier) {
        return modifier.plus(new ui.ModifierElement("windowInsetsPadding"));
    }
}
