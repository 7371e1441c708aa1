// The app's copy of kotlin.ranges.ClosedFloatRange (the range that Float.rangeTo builds).
package app.range;

/**
 * Stores the bounds as given, without ordering them, so a reversed pair is kept and simply reports
 * empty.
 */
public final class ClosedFloatRange {

    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * True when a <= b. Any comparison with NaN is false, so a NaN is never below or above a
     * bound.
     */
    public static boolean lessThan(float a, float b) {
        return a <= b;
    }

    /** Empty when start <= endInclusive fails, which includes a NaN bound. */
    public boolean isEmpty() {
        // For example, 2f..1f and 0f..NaN are empty, while 1f..1f holds one value.
        return !(start <= endInclusive);
    }

    @Override
    public String toString() {
        // Uses Java's float-to-string form, so 1f and 2.5f print as 1.0..2.5.
        return start + ".." + endInclusive;
    }
}
