// Stand-in for kotlinx.serialization.json.JsonImpl (package-private there) under an invented name: a JsonFormat over a real Json.
package jsonformat;

import kotlinx.serialization.json.Json;

public final class JsonFormatImpl extends JsonFormat {
    public JsonFormatImpl(Json json) {
        super(json);
    }
}
