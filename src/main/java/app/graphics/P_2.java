// Library code under an app name: androidx.compose.ui.graphics.SolidColor (a Brush of one colour, argb << 32).
package app.graphics;

public final class P_2 {
    public final long value;

    public P_2(long value) {
        this.value = value;
    }
}
