// Stand-in for androidx.compose.material3.ModalBottomSheetKt (named family): ModalBottomSheet emits a "Sheet" node carrying onDismissRequest, with its content (ColumnScope) as children.
package material;

public final class Sheets {
    private static final int SHEET_KEY = 1_231;

    private Sheets() {
    }

    // ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor,
    //                  dragHandle, contentWindowInsets, properties, content); content takes (ColumnScope, composer, changed).
    public static void BottomSheet(Object onDismissRequest, ui.Modifier modifier, Object sheetState, float sheetMaxWidth, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object contentWindowInsets,
            Object properties, Object content, runtime.Composer composer, int changed, int changed1) {
        O.p_2 c = (O.p_2) composer;
        ui.Node n = c.openNode(SHEET_KEY, "Sheet");
        n.onDismiss = onDismissRequest;
        n.modifier = modifier;
        // sheetState, dragHandle and scrimColor are ignored, so no handle or scrim appears, unlike
        // Compose's sheet.
        ui.Lambdas.call(content, w.ColumnScopeInstance.INSTANCE, c, 0);
        c.closeNode();
    }
}
