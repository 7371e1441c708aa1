// Stand-in for kotlin.collections.AbstractList (as kotlin.enums.EnumEntriesList) under its obfuscated name: the entries of an enum, size also read as c().
package S3;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public class d_2<E extends Enum<E>> extends AbstractList<E> implements EnumEntries<E> {
    private final EnumEntries<E> entries;

    /** Built by an enum from its values(). */
    public d_2(E[] values) {
        this.entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public int getSize() {
        return this.entries.size();
    }

    @Override
    public E get(int index) {
        return this.entries.get(index);
    }

    public final int c() {
        return size();
    }
}
