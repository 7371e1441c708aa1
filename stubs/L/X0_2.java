// Stand-in for androidx.compose.material3.ButtonKt under its obfuscated name (SnackbarHost merged in): buttons emit a "Button" or "IconButton" node carrying onClick and enabled; the label comes from their content.
package L;

public final class X0_2 {
    private static final int BUTTON_KEY = 1_201;
    private static final int ICON_BUTTON_KEY = 1_202;
    private static final int SNACKBAR_HOST_KEY = 1_203;

    private X0_2() {
    }

    // Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); defaults bit 4 = enabled left at true.
    public static void b(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, O.p_2 c, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, c);
    }

    // TextButton(same parameters as Button).
    public static void j(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, O.p_2 c, int changed, int defaults) {
        // Emits the same node as Button, so the tree cannot tell a TextButton or an OutlinedButton
        // from a filled one.
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, c);
    }

    // OutlinedButton(same parameters as Button).
    public static void h(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, O.p_2 c, int changed, int defaults) {
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, c);
    }

    // IconButton(onClick, modifier, enabled, colors, interactionSource, content); content takes (composer, changed).
    public static void f(Object onClick, ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            O.p_2 c, int changed, int defaults) {
        ui.Node n = c.openNode(ICON_BUTTON_KEY, "IconButton");
        n.onClick = onClick;
        n.modifier = modifier;
        n.enabled = (defaults & 4) != 0 || enabled;
        ui.Lambdas.call(content, c, 0);
        c.closeNode();
    }

    // SnackbarHost(hostState, modifier, snackbar): runs snackbar(data) while the host state shows one; emits no node of its own.
    public static void i(Y2_2 hostState, ui.Modifier modifier, Object snackbar, O.p_2 c, int changed) {
        // modifier is never applied here, where Material's SnackbarHost lays its snackbar out with
        // it.
        c.Q(SNACKBAR_HOST_KEY);
        V2_2 data = hostState.current();
        if (data != null) {
            ui.Lambdas.call(snackbar, data, c, 0);
        }
        c.p(false);
    }

    // Button, TextButton, OutlinedButton (and the named filled/tonal ones): content takes (RowScope, composer, changed).
    static void button(Object onClick, ui.Modifier modifier, boolean enabled, Object content, O.p_2 c) {
        ui.Node n = c.openNode(BUTTON_KEY, "Button");
        n.onClick = onClick;
        n.modifier = modifier;
        n.enabled = enabled;
        ui.Lambdas.call(content, w.RowScopeInstance.INSTANCE, c, 0);
        c.closeNode();
    }
}
