// Stand-in for androidx.compose.material3.CardKt (named family; reached only from the app's app.update.UpdateCardKt): Card emits a "Card" node holding its content (ColumnScope) as children.
package material;

public final class Cards {
    private static final int CARD_KEY = 1_301;

    private Cards() {
    }

    // Card(modifier, shape, colors, elevation, border, content); content takes (ColumnScope, composer, changed).
    public static void Card(ui.Modifier modifier, Object content, O.p_2 c, int changed) {
        // Records a node only; Compose's Card draws a shaped surface.
        ui.Node n = c.openNode(CARD_KEY, "Card");
        n.modifier = modifier;
        ui.Lambdas.call(content, w.ColumnScopeInstance.INSTANCE, c, 0);
        c.closeNode();
    }
}
