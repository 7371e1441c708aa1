// Stand-in for androidx.compose.ui.geometry.SizeKt under an obfuscated name: a is Size(width, height), packed as in g0.f_2.
package Z2;

public final class H2 {
    public static long a(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
