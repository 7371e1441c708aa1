// Stand-in for an R8 outline helper (string concatenation) under its obfuscated name.
package Z2;

public final class J {
    public static String k(String a, String b) {
        return a + b;
    }
}
