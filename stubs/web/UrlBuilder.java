// Stand-in for an R8 outline helper (one hashCode step of a data class) under an invented name.
package web;

public final class UrlBuilder {
    /** Adds the string's hash, then multiplies. */
    public static int addStringHash(int acc, int multiplier, String s) {
        return (acc + s.hashCode()) * multiplier;
    }
}
