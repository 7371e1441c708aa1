// Stand-in for kotlinx.serialization.json.JsonElementBuildersKt under its obfuscated name: hands on to the real class.
package Y2;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class Q_2 {
    private Q_2() {
    }

    /** put(key, String). */
    public static JsonElement b(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }
}
