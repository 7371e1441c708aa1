// Stand-in for androidx.compose.ui.unit.IntOffset's helpers under an obfuscated name: a equals, d toString (x high, y low).
package T0;

public final class h {
    public static boolean a(long a, long b) {
        return a == b;
    }

    public static String d(long offset) {
        return "(" + (int) (offset >> 32) + ", " + (int) offset + ")";
    }
}
