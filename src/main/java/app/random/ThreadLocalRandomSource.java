/*
 * Supplies the java.util.Random for RandomSource by reading the randoms holder on each call; a
 * null result is rejected with an exception.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends RandomSource {
    public final A3.a_2 randoms = new A3.a_2(8);

    @Override
    public final Random getRandom() {
        Object r = this.randoms.get();
        Intrinsics.checkNotNullExpressionValue(r, "get(...)");
        return (Random) r;
    }
}
