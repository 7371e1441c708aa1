// Stand-in for kotlin.collections.CollectionsKt (listOf) under its obfuscated name: hands on to the real class.
package S3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    /** listOf(element). */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements). */
    public static <T> List<T> f(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
