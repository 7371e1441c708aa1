// Stand-in for an R8 outline helper (string building) under an invented name.
package text;

public final class StringBuilders {
    public static String build(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
