// Stand-in for androidx.compose.ui.unit.IntSize's helpers under an obfuscated name: a equals, d toString (width high, height low).
package T0;

public final class j_2 {
    public static boolean a(long a, long b) {
        return a == b;
    }

    public static String d(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
