// Stand-in for androidx.compose.foundation.ImageKt (Image(bitmap, contentDescription, modifier)): emits an "Image" leaf whose value is "<width>x<height>" of the bitmap and whose onClick is the press handler, if any.
package androidx.compose.foundation;

public final class ImageKt {
    private static final int IMAGE_KEY = 1_131;

    private ImageKt() {
    }

    public static void Image(h0.g_2 bitmap, String contentDescription, ui.Modifier modifier, Object onPress, runtime.Composer composer) {
        ui.Node n = ((O.p_2) composer).openNode(IMAGE_KEY, "Image");
        n.text = contentDescription;
        // A null bitmap gives a null value here, whereas Compose's Image takes only a non-null
        // bitmap.
        n.value = bitmap == null ? null : bitmap.a.getWidth() + "x" + bitmap.a.getHeight();
        n.onClick = onPress;
        n.modifier = modifier;
        ((O.p_2) composer).closeNode();
    }
}
