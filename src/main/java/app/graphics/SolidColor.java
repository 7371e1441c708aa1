// Library code under an app name: androidx.compose.ui.graphics.SolidColor (a Brush of one colour, argb << 32).
package app.graphics;

public final class SolidColor {
    /**
     * Stored exactly as passed, with no range check; the class holds no other state.
     */
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
