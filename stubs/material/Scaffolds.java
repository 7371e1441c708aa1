// Stand-in for androidx.compose.material3.ScaffoldKt (named family): Scaffold emits a "Scaffold" node holding its top bar, its content (given zero padding) and its snackbar host.
package material;

public final class Scaffolds {
    private static final int SCAFFOLD_KEY = 1_221;
    private static final int TOP_BAR_SLOT_KEY = 1_222;
    private static final int SNACKBAR_SLOT_KEY = 1_223;
    // No bars take room here, so the content is given zero padding.
    private static final w.N_2 NO_PADDING = new w.N_2(0f, 0f, 0f, 0f);

    private Scaffolds() {
    }

    // Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
    //          contentWindowInsets, content); content takes (PaddingValues, composer, changed).
    public static void scaffold(ui.Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            runtime.Composer composer, int changed, int defaults) {
        O.p_2 c = (O.p_2) composer;
        ui.Node n = c.openNode(SCAFFOLD_KEY, "Scaffold");
        n.modifier = modifier;
        c.Q(TOP_BAR_SLOT_KEY);
        if (topBar != null) {
            ui.Lambdas.call(topBar, c, 0);
        }
        c.p(false);
        // bottomBar and floatingActionButton are never composed here, whereas Compose's Scaffold
        // lays both out.
        ui.Lambdas.call(content, NO_PADDING, c, 0);
        c.Q(SNACKBAR_SLOT_KEY);
        if (snackbarHost != null) {
            ui.Lambdas.call(snackbarHost, c, 0);
        }
        c.p(false);
        c.closeNode();
    }
}
