/*
 * nextInt, nextLong and nextBits call getRandom afresh each time, so a subclass may hand out a
 * different generator on every call.
 */
package app.random;

import java.util.Random;

/** Random that draws every value from the java.util.Random that getRandom returns. */
public abstract class RandomSource extends RandomBase {
    public abstract Random getRandom();

    /** The top bitCount bits of one nextInt; 0 bits give 0. */
    @Override
    public int nextBits(int bitCount) {
        // -bitCount >> 31 is all ones for 1 to 32 and 0 for 0, where the shift by 32 acts as a
        // shift by 0. For example, bitCount 4 with nextInt 0xABCD1234 gives 0xA.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public long nextLong() {
        return getRandom().nextLong();
    }
}
