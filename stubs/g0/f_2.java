// Stand-in for androidx.compose.ui.geometry.Size's helpers under an obfuscated name: a size is a long packing the float bits of width (high) and height (low).
package g0;

public final class f_2 {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >>> 32));
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
