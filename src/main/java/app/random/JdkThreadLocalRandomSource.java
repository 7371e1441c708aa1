package app.random;

import f4.j_2;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Random source backed by {@link ThreadLocalRandom}. */
public final class JdkThreadLocalRandomSource extends RandomSource {
  @Override
  public final Random getRandom() {
    // This instance belongs to the calling thread. Fetch it again on each thread rather than
    // sharing it.
    ThreadLocalRandom random = ThreadLocalRandom.current();
    j_2.e(random, "current(...)");
    return random;
  }

  @Override
  public final long nextLongRange(long from, long until) {
    // until is exclusive. If from >= until, this throws IllegalArgumentException.
    return ThreadLocalRandom.current().nextLong(from, until);
  }
}
