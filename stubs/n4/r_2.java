// Stand-in for kotlin.text.StringsKt (replace) under its obfuscated name: hands on to the real class.
package n4;

import kotlin.text.StringsKt;

public final class r_2 {
    public static String k(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }
}
