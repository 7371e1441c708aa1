// Stand-in for kotlinx.serialization.json.JsonKt (Json(from, builderAction)) under an invented name: builds a real Json.
package setup;

import jsonformat.JsonFormatImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class JsonFormats {
    private JsonFormats() {
    }

    /** Json(Json.Default, builderAction): the action sets flags on an E4.f_2, which are copied into the real JsonBuilder. */
    public static JsonFormatImpl create(Function1 builderAction) {
        E4.f_2 flags = new E4.f_2();
        builderAction.invoke(flags);
        // Only these three flags pass on; real Json's action sets any builder option.
        return new JsonFormatImpl(JsonKt.Json(Json.Default, builder -> {
            builder.setExplicitNulls(flags.b);
            builder.setIgnoreUnknownKeys(flags.c);
            builder.setLenient(flags.d);
            return Unit.INSTANCE;
        }));
    }
}
