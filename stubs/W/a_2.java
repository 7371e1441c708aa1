// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name: invoked with 2, 3 or 4 arguments (the composer second to last), it runs block inside a group keyed by key.
package W;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        O.p_2 c = (O.p_2) composer;
        c.startRestartGroup(key);
        // tracked is only stored, and changed is passed on as given, whereas Compose's
        // ComposableLambdaImpl tracks its callers' scopes and adds its own changed bits.
        Object result = ui.Lambdas.call(block, composer, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        O.p_2 c = (O.p_2) composer;
        c.startRestartGroup(key);
        Object result = ui.Lambdas.call(block, p1, composer, changed);
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        O.p_2 c = (O.p_2) composer;
        c.startRestartGroup(key);
        Object result = ui.Lambdas.call(block, p1, p2, composer, changed);
        c.endRestartGroup();
        return result;
    }
}
