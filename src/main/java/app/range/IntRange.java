// The app's copy of kotlin.ranges.IntRange.
package app.range;

/**
 * With step 1 the inherited adjustment never moves last, since differenceModulo by 1 is always 0.
 */
public final class IntRange extends IntProgression {

    /** start > end, so it holds no values. */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    /** Callers pass step 1, so every int from start to endInclusive is in the range. */
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
