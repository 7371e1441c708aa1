// Stand-in for kotlinx.serialization.json.JsonElementKt under its obfuscated name: hands on to the real class.
package E4;

import D4.B_2;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class i_2 {
    /** A shared value the app reads and does not use. */
    public static final B_2 a = new B_2();

    private i_2() {
    }

    /** contentOrNull. */
    public static String b(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /** intOrNull. */
    public static Integer c(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }
}
