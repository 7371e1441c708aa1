// Stand-in for an R8 outline helper (string building) under an invented name.
package app.editor;

public final class TextBuilder {
    public static String build(StringBuilder sb, String a, String b) {
        return text.StringBuilders.build(sb, a, b);
    }
}
