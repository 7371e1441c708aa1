// Stand-in for androidx.compose.foundation.CanvasKt (Canvas(modifier.pointerInput(detectDragGestures), onDraw)): emits a "Canvas" leaf whose value is what it draws and whose onValueChange takes a drag as a list of points.
package androidx.compose.foundation;

public final class CanvasKt {
    private static final int CANVAS_KEY = 1_132;

    private CanvasKt() {
    }

    public static void Canvas(ui.Modifier modifier, Object drawn, Object onDrag, runtime.Composer composer) {
        ui.Node n = ((O.p_2) composer).openNode(CANVAS_KEY, "Canvas");
        n.value = drawn;
        n.onValueChange = onDrag;
        n.modifier = modifier;
        ((O.p_2) composer).closeNode();
    }
}
