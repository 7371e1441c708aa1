// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt under its obfuscated name: LazyVerticalGrid emits its node and runs content on a y.j_2, which composes all items.
package a3;

public final class Q_2 {
    private static final int LAZY_GRID_KEY = 1_003;

    private Q_2() {
    }

    // LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, content)
    public static void a(Object columns, ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled, Object content, O.p_2 c, int changed, int defaults) {
        // Columns, state, padding, arrangements and scroll settings are ignored here, whereas
        // Compose's grid lays out by them.
        ui.Node n = c.openNode(LAZY_GRID_KEY, "LazyGrid");
        n.modifier = modifier;
        ui.Lambdas.call(content, new y.j_2(c));
        c.closeNode();
    }
}
