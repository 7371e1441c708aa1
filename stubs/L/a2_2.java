// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its obfuscated name: each indicator emits a "Progress" leaf; a determinate one carries the progress read from its fn0 as value.
package L;

public final class a2_2 {
    private static final int PROGRESS_KEY = 1_103;

    private a2_2() {
    }

    // LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)
    public static void b(Object progress, ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator,
            O.p_2 c, int changed) {
        ui.Node n = c.openNode(PROGRESS_KEY, "Progress");
        // progress is read once while composing, so a change shows only after recomposition;
        // Material reads it while drawing.
        n.value = ui.Lambdas.call(progress);
        n.modifier = modifier;
        c.closeNode();
    }

    // LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize): indeterminate
    public static void c(ui.Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, O.p_2 c, int changed) {
        ui.Node n = c.openNode(PROGRESS_KEY, "Progress");
        n.modifier = modifier;
        c.closeNode();
    }

    // CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap): indeterminate
    public static void a(ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, O.p_2 c, int changed, int defaults) {
        ui.Node n = c.openNode(PROGRESS_KEY, "Progress");
        n.modifier = modifier;
        c.closeNode();
    }
}
