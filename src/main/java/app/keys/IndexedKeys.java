/*
 * Maps a boxed index to a key. Each call reads items at that index and applies keyOf to the
 * element. An index outside items throws from List.get.
 */
package app.keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of the item at an index: keyOf applied to items[index].
 */
public final class IndexedKeys implements Function1 {
    public final Function1 keyOf;
    public final int kind;
    public final List items;

    public IndexedKeys(Function1 keyOf, int kind, List items) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return keyOf.invoke(items.get(((Number) index).intValue()));
    }
}
