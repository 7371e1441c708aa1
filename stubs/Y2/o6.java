// Stand-in for kotlin.comparisons.ComparisonsKt under its obfuscated name: hands on to the real class.
package Y2;

import kotlin.comparisons.ComparisonsKt;

public final class o6 {
    /** compareValues. */
    public static int a(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
