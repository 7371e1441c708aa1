// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name: a real Function0 whose invoke() hands on to a().
package e4;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
