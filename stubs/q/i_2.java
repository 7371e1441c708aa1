// Stand-in for an R8 outline helper (one hashCode step of a data class) under its obfuscated name.
package q;

public final class i_2 {
    /** Adds the int, then multiplies. */
    public static int b(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
