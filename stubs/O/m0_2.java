// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under its obfuscated name: an immutable map of provided locals.
package O;

import java.util.HashMap;
import java.util.Map;

public final class m0_2 implements runtime.CompositionLocalMap {
    public static final m0_2 EMPTY = new m0_2(new HashMap<>());

    private final Map<V0, Object> values;

    private m0_2(Map<V0, Object> values) {
        this.values = values;
    }

    // A copy with local bound to value.
    public m0_2 plus(V0 local, Object value) {
        Map<V0, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new m0_2(copy);
    }

    // The provided value, or the local's default where none is provided.
    public Object get(V0 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
