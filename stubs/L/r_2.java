// Stand-in for androidx.compose.material3.AppBarKt under its obfuscated name: TopAppBar emits a "TopAppBar" node holding its navigation icon, title and actions (RowScope).
package L;

public final class r_2 {
    private static final int TOP_APP_BAR_KEY = 1_281;
    private static final int NAVIGATION_SLOT_KEY = 1_282;
    private static final int ACTIONS_SLOT_KEY = 1_283;

    private r_2() {
    }

    // TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); title and navigationIcon take
    // (composer, changed), actions (RowScope, composer, changed).
    public static void b(Object title, ui.Modifier modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets,
            Object colors, O.p_2 c, int changed, int defaults) {
        // expandedHeight and windowInsets are ignored, while Material sizes and pads the bar by
        // them.
        ui.Node n = c.openNode(TOP_APP_BAR_KEY, "TopAppBar");
        n.modifier = modifier;
        c.Q(NAVIGATION_SLOT_KEY);
        if (navigationIcon != null) {
            ui.Lambdas.call(navigationIcon, c, 0);
        }
        c.p(false);
        ui.Lambdas.call(title, c, 0);
        c.Q(ACTIONS_SLOT_KEY);
        if (actions != null) {
            ui.Lambdas.call(actions, w.RowScopeInstance.INSTANCE, c, 0);
        }
        c.p(false);
        c.closeNode();
    }
}
