// Stand-in for kotlin.text.StringsKt (toDoubleOrNull) under its obfuscated name: hands on to the real class.
package n4;

import kotlin.text.StringsKt;

public final class q_2 {
    public static Double d(String s) {
        return StringsKt.toDoubleOrNull(s);
    }
}
