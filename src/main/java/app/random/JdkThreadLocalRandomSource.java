/*
 * Supplies RandomSource with ThreadLocalRandom, so the inherited nextInt, nextLong and nextBits
 * draw from the calling thread's generator on each call. nextLongRange goes to ThreadLocalRandom
 * directly, so (5, 8) yields 5, 6 or 7.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

/** Random source backed by {@link ThreadLocalRandom}. */
public final class JdkThreadLocalRandomSource extends RandomSource {
  @Override
  public final Random getRandom() {
    // This instance belongs to the calling thread. Fetch it again on each thread rather than
    // sharing it.
    ThreadLocalRandom random = ThreadLocalRandom.current();
    Intrinsics.checkNotNullExpressionValue(random, "current(...)");
    return random;
  }

  @Override
  public final long nextLongRange(long from, long until) {
    // until is exclusive. If from >= until, this throws IllegalArgumentException.
    return ThreadLocalRandom.current().nextLong(from, until);
  }
}
