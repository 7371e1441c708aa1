// Stand-in for kotlin.text.StringsKt under an invented name: hands on to the real class.
package strings;

import kotlin.text.StringsKt;

public final class StringOps {
    /** take, with the count first. */
    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** substringAfter; s itself when the separator is missing. */
    public static String afterSeparator(String s, String separator) {
        return StringsKt.substringAfter(s, separator, s);
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim(s);
    }
}
