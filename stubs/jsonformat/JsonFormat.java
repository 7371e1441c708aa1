// Stand-in for kotlinx.serialization.json.Json under an invented name: hands on to a real Json.
package jsonformat;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

public class JsonFormat {
    private final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }

    /** parseToJsonElement. */
    public final JsonElement parseToElement(String string) {
        return json.parseToJsonElement(string);
    }
}
