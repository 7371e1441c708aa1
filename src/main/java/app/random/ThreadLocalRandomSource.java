package app.random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final A3.a_2 randoms = new A3.a_2(8);

    @Override
    public final Random getRandom() {
        Object r = this.randoms.get();
        f4.j_2.e(r, "get(...)");
        return (Random) r;
    }
}
