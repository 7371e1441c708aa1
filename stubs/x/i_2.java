// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its obfuscated name: composes every item at once (no virtualisation), each in an "Item" node keyed by its position in the list.
package x;

public final class i_2 {
    private final O.p_2 composer;
    private final d_2 itemScope = new d_2();
    private int position;

    // Made by the lazy list stand-ins (a3.N_2) while their node is open; items attach under it.
    public i_2(O.p_2 composer) {
        this.composer = composer;
    }

    // item(content): one item, content(itemScope, composer, 0).
    public static void d(i_2 scope, Object content) {
        O.p_2 c = scope.composer;
        c.openNode(scope.position++, "Item");
        ui.Lambdas.call(content, scope.itemScope, c, 0);
        c.closeNode();
    }

    // items(count, key, contentType, itemContent): itemContent(itemScope, index, composer, 0) for
    // every index; key and contentType are not used.
    public void e(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            // Nodes are keyed by running position here, whereas LazyListScope keys an item's state
            // by its key when one is given.
            composer.openNode(position++, "Item");
            ui.Lambdas.call(itemContent, itemScope, i, composer, 0);
            composer.closeNode();
        }
    }
}
