// Stand-in for androidx.compose.ui.unit.IntSize helpers under an obfuscated name: a is IntSize(width, height) (ints packed high/low), b toSize.
package Y2;

public final class i6 {
    public static long a(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static long b(long intSize) {
        return Z2.H2.a((int) (intSize >> 32), (int) intSize);
    }
}
