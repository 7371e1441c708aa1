/*
 * Each call unboxes the index from any Number, fetches that element of items and returns mapper's
 * result for it. An index that is not a Number fails the cast, and one outside items throws from
 * List.get.
 */
package app.keys;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The item key of a lazy list or grid built from a list: for an index, mapper applied to the item
 * at that index. Kind 24 is the batch image grid; items is read at call time.
 */
public final class ListItemKeys implements Function1 {
    public final Function1 mapper;
    public final int kind;
    public final List items;

    public ListItemKeys(Function1 mapper, int kind, List items) {
        this.mapper = mapper;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.mapper.invoke(this.items.get(((Number) index).intValue()));
    }
}
