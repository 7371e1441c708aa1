/*
 * Represents an inclusive range of longs from first to last with step 1, and hands iteration to
 * LongRangeIterator. Ranges compare and hash by their bounds. A range whose first is above last
 * counts as empty, and all empty ranges are equal.
 */
package app.range;

import java.util.Iterator;

public final class LongRange implements Iterable<Long>, kotlin.jvm.internal.markers.KMappedMarker {

    private final long step;
    private final long first;
    private final long last;

    public LongRange(long start, long end) {
        first = start;
        // Align the last element to the step.
        if (start < end) {
            // Any long % 1 is 0, so difference is always 0 and end is never moved.
            long endModulo = end % 1;
            if (endModulo < 0) {
                endModulo += 1;
            }
            long startModulo = start % 1;
            if (startModulo < 0) {
                startModulo += 1;
            }
            long difference = (endModulo - startModulo) % 1;
            if (difference < 0) {
                difference += 1;
            }
            end -= difference;
        }
        last = end;
        step = 1L;
    }

    @Override
    public Iterator<Long> iterator() {
        return new LongRangeIterator(first, last, step);
    }

    public boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            LongRange range = (LongRange) obj;
            // Bounds are ignored when both ranges are empty, so 5..1 equals 9..0.
            if (isEmpty() && range.isEmpty()) {
                return true;
            }
            if (first != range.first) {
                return false;
            }
            if (last != range.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // A fixed hash for every empty range keeps hashCode consistent with equals.
            return -1;
        }
        // Each bound is folded by XOR of its high and low halves, first is weighted by 31, and the
        // sum is truncated to int.
        long firstHash = 31 * (first ^ (first >>> 32));
        return (int) ((last ^ (last >>> 32)) + firstHash);
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }

}
