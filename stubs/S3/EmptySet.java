// Stand-in for kotlin.collections.EmptySet under an invented name: d is the real empty set.
package S3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySet {
    public static final Set d = SetsKt.emptySet();
}
