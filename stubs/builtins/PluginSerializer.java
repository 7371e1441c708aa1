// Stand-in for kotlinx.serialization.internal.GeneratedSerializer under an invented name: the real interface.
package builtins;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface PluginSerializer extends GeneratedSerializer {
}
