// Stand-in for kotlinx.serialization.internal.PluginHelperInterfacesKt under an invented name: serializers is the real EMPTY_SERIALIZER_ARRAY.
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class EmptyArrays {
    public static final KSerializer[] serializers = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private EmptyArrays() {
    }
}
