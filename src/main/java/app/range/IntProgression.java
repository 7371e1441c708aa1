// The app's copy of kotlin.ranges.IntProgression.
package app.range;

public class IntProgression {

    public final int first;
    public final int last;
    public final int step;

    /**
     * Callers never pass a zero step. last is moved back onto the step grid, e.g. start 1, end 10,
     * step 4 gives last 9.
     */
    public IntProgression(int start, int endInclusive, int step) {
        first = start;
        int end = endInclusive;
        if (step > 0) {
            if (start < endInclusive) {
                // Only an increasing pair is trimmed. When start >= endInclusive, endInclusive is
                // kept, so (5, 3, 1) gives first 5 and last 3, with first > last.
                end = endInclusive - differenceModulo(endInclusive, start, step);
            }
        } else if (start > endInclusive) {
            // For example, with start 10, end 1 and step -4, differenceModulo(10, 1, 4) is 1, so
            // last is 2 and the sequence is 10, 6, 2.
            end = endInclusive + differenceModulo(start, endInclusive, -step);
        }
        last = end;
        this.step = step;
    }

    /** (a - b) mod c, kept in [0, c) without overflowing. */
    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int mod(int a, int b) {
        // Java's % keeps the sign of the dividend, so -7 % 4 is -3, and adding b brings the result
        // into [0, b).
        int value = a % b;
        return value >= 0 ? value : value + b;
    }
}
