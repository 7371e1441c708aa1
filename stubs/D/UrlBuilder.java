// Stand-in for R8 outline helpers (string concatenation) under an invented name.
package D;

public final class UrlBuilder {
    public static String build(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
