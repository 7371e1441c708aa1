// Stand-in for kotlin.math.MathKt (roundToInt) under its obfuscated name: hands on to the real class.
package h4;

import kotlin.math.MathKt;

public final class a_2 {
    public static int b(float x) {
        return MathKt.roundToInt(x);
    }
}
