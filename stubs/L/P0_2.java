// Stand-in for androidx.compose.material3.ListItemKt under its obfuscated name: ListItem emits a "ListItem" node (clicks come from a clickable modifier); leading, headline and supporting content run as its children.
package L;

public final class P0_2 {
    private static final int LIST_ITEM_KEY = 1_271;
    private static final int SUPPORTING_SLOT_KEY = 1_272;
    private static final int LEADING_SLOT_KEY = 1_273;

    private P0_2() {
    }

    // ListItem(headlineContent, modifier, overlineContent, supportingContent, leadingContent, trailingContent, colors, tonalElevation,
    //          shadowElevation); the slots take (composer, changed).
    public static void a(Object headlineContent, ui.Modifier modifier, Object overlineContent, Object supportingContent, Object leadingContent,
            Object trailingContent, Object colors, float tonalElevation, float shadowElevation, O.p_2 c, int changed) {
        // overlineContent and trailingContent are never run, though Material's ListItem composes
        // both when they are given.
        ui.Node n = c.openNode(LIST_ITEM_KEY, "ListItem");
        n.modifier = modifier;
        c.Q(LEADING_SLOT_KEY);
        if (leadingContent != null) {
            ui.Lambdas.call(leadingContent, c, 0);
        }
        c.p(false);
        ui.Lambdas.call(headlineContent, c, 0);
        c.Q(SUPPORTING_SLOT_KEY);
        if (supportingContent != null) {
            ui.Lambdas.call(supportingContent, c, 0);
        }
        c.p(false);
        c.closeNode();
    }
}
