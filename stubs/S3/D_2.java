// Stand-in for kotlin.collections.SetsKt's plus under its obfuscated name, typed as the LinkedHashSet it builds.
package S3;

import java.util.LinkedHashSet;
import java.util.Set;

public final class D_2 {
    /** plus(element), typed as the LinkedHashSet it builds. */
    public static LinkedHashSet b(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
