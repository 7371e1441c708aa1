/*
 * Joins the two parts with a colon, so "photo" and "42" give "photo:42".
 */
package app.keys;

/**
 * Builds a lazy-list item key from two parts.
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    public static String build(String first, String second) {
        return first + ":" + second;
    }
}
