/*
 * Walks longs from start to end inclusive by step, boxing each as a Long for Iterator callers.
 * Whether any value remains is decided once from the step's sign, and the walk ends when the
 * returned value equals end. remove always throws.
 */
package app.range;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongRangeIterator implements Iterator<Long>, kotlin.jvm.internal.markers.KMappedMarker {

    private final long step;
    private long next;
    private boolean hasNext;
    private final long end;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.end = end;
        boolean nonEmpty = false;
        if (step > 0) {
            nonEmpty = start <= end;
        } else {
            nonEmpty = start >= end;
        }
        this.hasNext = nonEmpty;
        // An empty range parks next at end with hasNext false, so the first next() throws; for (5,
        // 5, 1) it instead yields 5 once.
        this.next = hasNext ? start : end;
    }

    @Override
    public Long next() {
        long value = next;
        if (value != end) {
            next = value + step;
        }
        else {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        }
        return Long.valueOf(value);
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
