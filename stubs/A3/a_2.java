// Stand-in for the ThreadLocal<java.util.Random> of kotlin.random's FallbackThreadLocalRandom under its obfuscated name.
package A3;

import java.util.Random;

public final class a_2 extends ThreadLocal<Random> {
    public a_2(int kind) {
    }

    @Override
    protected final Random initialValue() {
        return new Random();
    }
}
