// Stand-in for kotlin.collections.SetsKt under its obfuscated name: hands on to the real class.
package S3;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class D_2 {
    /** plus(element), typed as the LinkedHashSet it builds. */
    public static LinkedHashSet b(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** setOf(vararg elements). */
    public static <T> Set<T> c(T... elements) {
        return SetsKt.setOf(elements);
    }
}
