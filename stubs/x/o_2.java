// Stand-in for the default contentType lambda of LazyListScope.items under its obfuscated name: gives no content type.
package x;

import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1<Object, Object> {
    public static final o_2 g = new o_2();

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
