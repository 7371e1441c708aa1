/*
 * Abstract random generator: subclasses supply nextBits, nextInt and nextLong, and nextLongRange
 * derives a bounded value from them without modulo bias. The static part creates the Default
 * instance. It also picks platformRandom, the source DefaultRandom forwards to, from the value of
 * b4.a_2.a.
 */
package app.random;

/** Base class for random generators; also holds the shared default instances. */
public abstract class RandomBase {
    /**
     * Created before platformRandom is assigned. This works because DefaultRandom reads
     * platformRandom only when called, so a call made during this class's initialization would see
     * null.
     */
    public static final DefaultRandom Default = new DefaultRandom();
    public static final RandomSource platformRandom;

    static {
        Integer sdkVersion = b4.a_2.a;
        // A null version, or 34 and above, selects JdkThreadLocalRandomSource; only a known version
        // below 34 uses ThreadLocalRandomSource.
        platformRandom = sdkVersion != null && sdkVersion.intValue() < 34 ? new ThreadLocalRandomSource() : new JdkThreadLocalRandomSource();
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextInt();

    public abstract long nextLong();

    /** Random value in [from, until). */
    public long nextLongRange(long from, long until) {
        // An empty or inverted range throws, for example [5, 5) or [5, 3).
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        } else {
            long diff = until - from;
            long result;
            // A positive difference means until − from fits in a long. It turns negative only when
            // the range spans more than Long.MAX_VALUE, for example from = −5, until =
            // Long.MAX_VALUE.
            if (diff > 0L) {
                long negDiff = -diff;
                // diff & −diff isolates the lowest set bit, which equals diff only for powers of
                // two: 8 & −8 = 8, but 6 & −6 = 2.
                boolean powerOfTwo = ((diff & negDiff) == diff);
                long offset;
                if (!powerOfTwo) {
                    long rnd;
                    do {
                        // The unsigned shift gives rnd in [0, 2^63). The loop rejects any rnd
                        // whose block of diff values would run past Long.MAX_VALUE, where the sum
                        // overflows below zero, so every offset in [0, diff) stays equally likely.
                        rnd = this.nextLong() >>> 1;
                        offset = rnd % diff;
                    } while (rnd - offset + (diff - 1L) < 0L);
                } else {
                    int lowBits = (int) diff;
                    int highBits = (int) (diff >>> 32);
                    int leadingZeros;
                    // Non-zero low 32 bits mean diff ≤ 2^31, so nextBits(31 − leading zeros) draws
                    // exactly log2(diff) bits. diff = 8 has 28 leading zeros and draws 3 bits, 0
                    // to 7; this stays in range provided nextBits(n) returns values in [0, 2^n).
                    if (lowBits != 0) {
                        leadingZeros = Integer.numberOfLeadingZeros(lowBits);
                        result = (long) this.nextBits(31 - leadingZeros) & 4294967295L;
                    } else if (highBits == 1) {
                        result = (long) this.nextInt() & 4294967295L;
                    } else {
                        // Larger powers draw the high bits with nextBits and add 32 unsigned low
                        // bits. For diff = 2^40, highBits is 256 with 23 leading zeros, so 8 high
                        // bits are drawn plus 32 low ones.
                        leadingZeros = Integer.numberOfLeadingZeros(highBits);
                        result = ((long) this.nextBits(31 - leadingZeros) << 32) + ((long) this.nextInt() & 4294967295L);
                    }

                    offset = result;
                }

                // Adding from cannot overflow, because offset < diff = until − from.
                result = from + offset;
            } else {
                // The range overflows a long: draw until the value falls inside it.
                do {
                    result = this.nextLong();
                } while (from > result || result >= until);
            }

            return result;
        }
    }
}
