// Stand-in for an R8 outline helper (message concatenation) under an invented name.
package format;

public final class Messages {
    public static String append(int index, String prefix) {
        return prefix + index;
    }
}
