/*
 * Static readers that turn a parsed JSON element into a nullable Java value, each checking for a
 * primitive before reading its content.
 */
package app.editor;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Reads one value of a parsed reply. Each reader gives null for a missing element, for JSON null,
 * for an object or array, and for text that is not of its kind; numbers written as strings are
 * read too.
 */
public abstract class JsonFields {

    public static String stringOrNull(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
    }

    /**
     * Example: "2.5" and 2.5 both give 2.5, while true gives null.
     */
    public static Double doubleOrNull(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonElementKt.getDoubleOrNull((JsonPrimitive) element) : null;
    }

    /**
     * Example: "7" gives 7, but 7.5 gives null because its text is not an integer.
     */
    public static Integer intOrNull(JsonElement element) {
        return element instanceof JsonPrimitive ? JsonElementKt.getIntOrNull((JsonPrimitive) element) : null;
    }
}
