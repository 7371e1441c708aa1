// Stand-in for kotlin.collections.CollectionsKt's joinToString$default under its obfuscated name: hands on to the
// real joinToString.
package S3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    /**
     * joinToString with defaults: each set bit of mask (1 separator, 2 prefix, 4 postfix, 32
     * transform) replaces that argument by its default. limit and truncated are always defaulted.
     */
    public static String z(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
