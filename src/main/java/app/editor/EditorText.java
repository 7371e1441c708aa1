/*
 * Concatenates two strings with String.concat; a null in either one throws NullPointerException.
 */
package app.editor;

/** Joins two texts, as the chips put a separator before their cost. */
public final class EditorText {
    public static final String join(String first, String second) {
        return first.concat(second);
    }
}
