// Stand-in for kotlin.collections.EmptyMap (package-private there) under an invented name: INSTANCE is the real empty map.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapping {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
