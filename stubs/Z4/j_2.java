// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform (CanvasDrawScope's) under an obfuscated name: s is inset; nothing is drawn here.
package Z4;

public final class j_2 {
    /**
     * Empty; Compose's inset translates and shrinks.
     */
    public void s(float left, float top, float right, float bottom) {
    }
}
