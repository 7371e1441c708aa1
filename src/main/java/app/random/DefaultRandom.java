/*
 * Random implementation behind RandomBase.Default that holds no state of its own. Each overridden
 * method, nextLongRange included, is forwarded unchanged to the shared platformRandom, so argument
 * checks are those of that object's class.
 */
package app.random;

import java.io.Serializable;

/** Serializable random that forwards every call to {@link RandomBase#platformRandom}. */
public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public final int nextBits(int bitCount) {
        // platformRandom is read on each call, so any DefaultRandom instance, including a
        // deserialized one, draws from the same source as Default.
        return RandomBase.platformRandom.nextBits(bitCount);
    }

    @Override
    public final int nextInt() {
        return RandomBase.platformRandom.nextInt();
    }

    @Override
    public final long nextLong() {
        return RandomBase.platformRandom.nextLong();
    }

    @Override
    public final long nextLongRange(long from, long until) {
        return RandomBase.platformRandom.nextLongRange(from, until);
    }
}
