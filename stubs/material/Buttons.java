// Stand-in for the material3 buttons and AlertDialog (named family): Button is really AlertDialog and emits a "Dialog" node; the buttons hand on to L.X0_2.
package material;

public final class Buttons {
    private static final int DIALOG_KEY = 1_211;
    private static final int TITLE_SLOT_KEY = 1_212;
    private static final int TEXT_SLOT_KEY = 1_213;
    private static final int DISMISS_SLOT_KEY = 1_214;

    private Buttons() {
    }

    // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
    //             titleContentColor, textContentColor, tonalElevation, properties): title, text, dismiss and confirm run as children.
    public static void Button(Object onDismissRequest, Object confirmButton, ui.Modifier modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, runtime.Composer composer, int changed, int changed1) {
        O.p_2 c = (O.p_2) composer;
        // icon, shape, the four colours, tonalElevation and properties never reach the node, while
        // material3's AlertDialog applies all of them.
        ui.Node n = c.openNode(DIALOG_KEY, "Dialog");
        n.onDismiss = onDismissRequest;
        n.modifier = modifier;
        slot(TITLE_SLOT_KEY, title, c);
        slot(TEXT_SLOT_KEY, text, c);
        slot(DISMISS_SLOT_KEY, dismissButton, c);
        ui.Lambdas.call(confirmButton, c, 0);
        c.closeNode();
    }

    // TextButton: as L.X0_2.j.
    public static void textButton(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        L.X0_2.j(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, (O.p_2) composer, changed, defaults);
    }

    // IconButton: as L.X0_2.f.
    public static void iconButton(Object onClick, ui.Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaults) {
        L.X0_2.f(onClick, modifier, enabled, colors, interactionSource, content, (O.p_2) composer, changed, defaults);
    }

    // Button: as L.X0_2.b.
    public static void filledButton(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        L.X0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, (O.p_2) composer, changed, defaults);
    }

    // FilledTonalButton: a Button node like L.X0_2.b.
    public static void tonalButton(Object onClick, ui.Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, runtime.Composer composer, int changed, int defaults) {
        L.X0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, (O.p_2) composer, changed, defaults);
    }

    // An optional (composer, changed) slot in its own group, so a missing slot keeps the later ones in place.
    private static void slot(int key, Object content, O.p_2 c) {
        c.Q(key);
        if (content != null) {
            ui.Lambdas.call(content, c, 0);
        }
        c.p(false);
    }
}
