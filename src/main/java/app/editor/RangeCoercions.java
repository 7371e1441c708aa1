/*
 * Static helpers that clamp numbers into closed ranges and build int progressions and ranges. Each
 * coerce method first rejects a reversed range with IllegalArgumentException, then returns the
 * lower bound, the upper bound or the value itself. The message is built by appending the bounds
 * and then inserting the fixed prefix at position 0.
 */
package app.editor;

import app.range.ClosedFloatRange;
import app.range.IntProgression;
import app.range.IntRange;

import kotlin.jvm.internal.Intrinsics;

public abstract class RangeCoercions {
    /**
     * A NaN on either side makes a < b false, so the first argument wins: maxFloat(NaN, 1) is NaN
     * but maxFloat(1, NaN) is 1.
     */
    public static float maxFloat(float a, float b) {
        return a < b ? b : a;
    }

    /**
     * As with maxFloat, any NaN comparison is false, so the first argument is returned.
     */
    public static float minFloat(float a, float b) {
        return a > b ? b : a;
    }

    /**
     * Equal bounds are allowed and give that bound. coerceInDouble(5, 10, 2) throws "Cannot coerce
     * value to an empty range: maximum 2.0 is less than minimum 10.0." A NaN value fails both
     * comparisons and comes back as NaN.
     */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            StringBuilder sb = new StringBuilder();
            sb.append(maximum).append(" is less than minimum ").append(minimum).append(".");
            sb.insert(0, "Cannot coerce value to an empty range: maximum ");
            throw new IllegalArgumentException(sb.toString());
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            StringBuilder sb = new StringBuilder();
            sb.append(maximum).append(" is less than minimum ").append(minimum).append(".");
            sb.insert(0, "Cannot coerce value to an empty range: maximum ");
            throw new IllegalArgumentException(sb.toString());
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /**
     * Worked cases: coerceInInt(15, 0, 10) is 10, coerceInInt(-3, 0, 10) is 0, and coerceInInt(7,
     * 0, 10) is 7.
     */
    public static int coerceInInt(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            StringBuilder sb = new StringBuilder();
            sb.append(maximum).append(" is less than minimum ").append(minimum).append(".");
            sb.insert(0, "Cannot coerce value to an empty range: maximum ");
            throw new IllegalArgumentException(sb.toString());
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    public static long coerceInLong(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            StringBuilder sb = new StringBuilder();
            sb.append(maximum).append(" is less than minimum ").append(minimum).append(".");
            sb.insert(0, "Cannot coerce value to an empty range: maximum ");
            throw new IllegalArgumentException(sb.toString());
        }
        if (value < minimum) {
            return minimum;
        }
        return value > maximum ? maximum : value;
    }

    /**
     * Both bounds use ClosedFloatRange.lessThan in both directions. A value that is not strictly
     * outside a bound is returned as the original boxed value.
     */
    public static Comparable coerceInClosedFloatRange(Float value, ClosedFloatRange range) {
        // The message is the prefix, the range's string form and a trailing period.
        if (range.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(range);
            sb.append('.');
            String rangeText = sb.toString();
            StringBuilder message = new StringBuilder();
            message.append("Cannot coerce value to an empty range: ");
            message.append(rangeText);
            throw new IllegalArgumentException(message.toString());
        }
        float start = range.start;
        // The start check runs before the end check, so a value that satisfies the start condition
        // never reaches the end check.
        if (ClosedFloatRange.lessThan(value, start) && !ClosedFloatRange.lessThan(start, value)) {
            return start;
        }
        float end = range.endInclusive;
        return (ClosedFloatRange.lessThan(end, value) && !ClosedFloatRange.lessThan(value, end)) ? end : value;
    }

    /**
     * The step's size comes from the argument and its sign from the range's own step, while first
     * and last are copied as they are. For example, a range with step -1 and step 3 gives step -3;
     * a step of 0 or less throws.
     */
    public static IntProgression stepProgression(IntRange intRange, int step) {
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int signedStep = intRange.step > 0 ? step : -step;
        return new IntProgression(intRange.first, intRange.last, signedStep);
    }

    public static IntRange intRangeUntil(int start, int endExclusive) {
        // Subtracting 1 from Integer.MIN_VALUE would wrap to Integer.MAX_VALUE, so this case
        // returns EMPTY instead. Otherwise intRangeUntil(0, 5) becomes IntRange(0, 4, 1).
        if (endExclusive <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(start, endExclusive - 1, 1);
    }
}
