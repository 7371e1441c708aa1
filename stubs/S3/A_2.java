// Stand-in for kotlin.collections.MapsKt under its obfuscated name: hands on to the real class, taking each pair as kotlin.Pair or R3.j_2.
package S3;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class A_2 {
    /** mapCapacity. */
    public static int b(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair). */
    public static Map c(Object pair) {
        return MapsKt.mapOf(toPair(pair));
    }

    /** mapOf(vararg pairs). */
    public static Map d(Object... pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = toPair(pairs[i]);
        }
        return MapsKt.mapOf(converted);
    }

    /** toMap. */
    public static Map g(Iterable pairs) {
        ArrayList converted = new ArrayList();
        for (Object pair : pairs) {
            converted.add(toPair(pair));
        }
        return MapsKt.toMap(converted);
    }

    private static Pair toPair(Object pair) {
        if (pair instanceof R3.j_2) {
            R3.j_2 own = (R3.j_2) pair;
            return new Pair(own.d, own.e);
        }
        return (Pair) pair;
    }
}
