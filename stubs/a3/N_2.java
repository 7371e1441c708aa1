// Stand-in for androidx.compose.foundation.lazy.LazyDslKt under its obfuscated name: LazyColumn (a) and LazyRow (b) emit their node and run content on an x.i_2, which composes all items.
package a3;

public final class N_2 {
    private static final int LAZY_COLUMN_KEY = 1_001;
    private static final int LAZY_ROW_KEY = 1_002;

    private N_2() {
    }

    // LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content)
    public static void a(ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, O.p_2 c, int changed) {
        list(c, LAZY_COLUMN_KEY, "LazyColumn", modifier, content);
    }

    // LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content)
    public static void b(ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content, O.p_2 c, int changed, int defaults) {
        list(c, LAZY_ROW_KEY, "LazyRow", modifier, content);
    }

    /**
     * Only modifier and content reach the node here, so state, padding, arrangement, alignment,
     * fling and scroll flags are ignored, whereas Compose's lazy lists lay out and scroll by them.
     */
    private static void list(O.p_2 c, int key, String kind, ui.Modifier modifier, Object content) {
        ui.Node n = c.openNode(key, kind);
        n.modifier = modifier;
        ui.Lambdas.call(content, new x.i_2(c));
        c.closeNode();
    }
}
