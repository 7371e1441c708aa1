// Stand-in for kotlin.text.StringsKt under its obfuscated name: hands on to the real class.
package n4;

import kotlin.text.StringsKt;

public final class k_2 {
    /** trim. */
    public static CharSequence R(String s) {
        return StringsKt.trim(s);
    }

    /** trimEnd(char). */
    public static String S(String s, char c) {
        return StringsKt.trimEnd(s, new char[]{c});
    }

    /** isBlank. */
    public static boolean z(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
