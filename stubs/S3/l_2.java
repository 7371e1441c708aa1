// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name: hands on to the real class.
package S3;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    /** filterNotNull. */
    public static <T> List<T> q(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** firstOrNull. */
    public static <T> T u(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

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

    /** sortedWith. */
    public static <T> List<T> G(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take. */
    public static <T> List<T> H(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toCollection. */
    public static <T, C extends Collection<? super T>> C I(Iterable<? extends T> items, C destination) {
        return CollectionsKt.toCollection(items, destination);
    }

    /** toList. */
    public static <T> List<T> K(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableSet. */
    public static <T> Set<T> N(Iterable<? extends T> items) {
        return CollectionsKt.toMutableSet(items);
    }
}
