// Stand-in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its obfuscated name: hands on to the real class.
package S3;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    /** collectionSizeOrDefault. */
    public static int k(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
