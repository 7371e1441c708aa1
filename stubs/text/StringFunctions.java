// Stand-in for kotlin.text.StringsKt under an invented name: hands on to the real class.
package text;

import kotlin.text.StringsKt;

public final class StringFunctions {
    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    /** take, with the count first. */
    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** indexOf with defaults: bit 2 of mask defaults startIndex to 0, bit 4 ignoreCase to false. */
    public static int indexOf(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(s, c, startIndex, ignoreCase);
    }
}
