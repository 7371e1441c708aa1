// Stand-in for androidx.compose.material3.SnackbarKt under its obfuscated name: Snackbar(data) emits a "Snackbar" leaf whose text is the message.
package L;

public final class g3_2 {
    private static final int SNACKBAR_KEY = 1_104;

    private g3_2() {
    }

    // Snackbar(snackbarData, modifier, actionOnNewLine, shape, containerColor, contentColor, actionColor, actionContentColor, dismissActionContentColor)
    public static void b(V2_2 data, ui.Modifier modifier, boolean actionOnNewLine, Object shape, long containerColor, long contentColor,
            long actionColor, long actionContentColor, long dismissActionContentColor, O.p_2 c, int changed) {
        ui.Node n = c.openNode(SNACKBAR_KEY, "Snackbar");
        n.text = data.message;
        n.modifier = modifier;
        c.closeNode();
    }
}
