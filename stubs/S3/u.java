// Stand-in for kotlin.collections.EmptyList under its obfuscated name: d is the real empty list.
package S3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u {
    public static final List d = CollectionsKt.emptyList();
}
