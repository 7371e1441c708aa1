// Stand-in for kotlin.collections.IndexingIterator under its obfuscated name: yields each element of e as an x_2 with its index.
package S3;

import java.util.Iterator;

public final class y_2 implements Iterator {
    public final Iterator e;
    private int index;

    public y_2(Iterator e) {
        this.e = e;
    }

    @Override
    public final boolean hasNext() {
        return this.e.hasNext();
    }

    @Override
    public final Object next() {
        // Index wraps on overflow; Kotlin's IndexingIterator throws ArithmeticException.
        return new x_2(this.index++, this.e.next());
    }
}
