// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its obfuscated name: composes every item at once (no virtualisation), each in an "Item" node keyed by its position in the grid.
package y;

public final class j_2 {
    private final O.p_2 composer;
    private final l_2 itemScope = new l_2();
    private int position;

    // Made by the lazy grid stand-in (a3.Q_2) while its node is open; items attach under it.
    public j_2(O.p_2 composer) {
        this.composer = composer;
    }

    // item(key, span, contentType, content): content(itemScope, composer, 0) once; key, span and contentType are not used.
    public void d(Object key, Object span, Object contentType, Object content) {
        // Nodes are keyed by running position here, whereas LazyGridScope keys an item's state by
        // its key when one is given.
        composer.openNode(position++, "Item");
        ui.Lambdas.call(content, itemScope, composer, 0);
        composer.closeNode();
    }

    // items(count, key, contentType, itemContent): itemContent(itemScope, index, composer, 0) for
    // every index; key and contentType are not used.
    public void e(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            composer.openNode(position++, "Item");
            ui.Lambdas.call(itemContent, itemScope, i, composer, 0);
            composer.closeNode();
        }
    }
}
