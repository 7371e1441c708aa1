// Stand-in for the iterator of a kotlin.text Sequence (DelimitedRangesSequence) under its obfuscated name: walks the sequence's own iterator.
package n4;

import java.util.Iterator;

public final class b_2 implements Iterator {
    private final Iterator iterator;

    public b_2(c_2 sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }
}
