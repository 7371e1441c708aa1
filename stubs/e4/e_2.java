// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name: a real Function2 whose invoke(p1, p2) hands on to i(p1, p2); over Object so that it combines with SuspendLambda's Function<Object>.
package e4;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
