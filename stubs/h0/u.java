// Stand-in for androidx.compose.ui.graphics.Color (companion and copy) under its obfuscated name: colours are longs holding argb << 32, as in L.g0_2.
package h0;

public final class u {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;

    // copy(alpha): the same colour with the given alpha.
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return ((a << 24) | ((color >>> 32) & 0xFFFFFFL)) << 32;
    }
}
