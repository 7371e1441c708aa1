// Stand-in for kotlin.ranges.RangesKt under its obfuscated name: hands on to the real class.
package Z2;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class h3_2 {
    /** coerceIn. */
    public static float d(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn. */
    public static int e(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** until. */
    public static IntRange i(int from, int to) {
        return RangesKt.until(from, to);
    }
}
