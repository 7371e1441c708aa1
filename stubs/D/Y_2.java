// Stand-in for R8 outline helpers (data-class hashCode steps, string concatenation) under their obfuscated name.
package D;

public final class Y_2 {
    /** One hashCode step: adds the string's hash, then multiplies. */
    public static int b(int acc, int multiplier, String s) {
        return (acc + s.hashCode()) * multiplier;
    }

    public static String g(String a, String b) {
        return a + b;
    }

    public static String h(String a, String b, String c) {
        return a + b + c;
    }

    public static String j(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }

    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}
