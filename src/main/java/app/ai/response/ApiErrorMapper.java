/*
 * Turns a failed HTTP response into one of several analysis exception types. toApiError first
 * pulls a message out of the body, then runs an ordered chain of status and keyword checks where
 * the first match wins, so rule order decides the outcome.
 */
package app.ai.response;

import app.serialization.ConfigFunction;

import jsonformat.JsonFormatImpl;

import setup.JsonFormats;

import app.editor.JsonFields;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import photo.analysis.AnalysisException;
import photo.analysis.InvalidKeyException;
import photo.analysis.ModelUnavailableException;
import photo.analysis.ProcessingException;
import photo.analysis.RequestTimeoutException;
import photo.analysis.RetryableException;
import photo.analysis.ServerException;
import photo.analysis.WrappedErrorException;

import java.util.Locale;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

// Maps an HTTP error status to a typed [AnalysisException] using the status plus a
// best-effort read of the JSON error|message (cut to 300 chars). [body] may be empty or
// non-JSON — then only the status decides, falling back to a bare "ServerException" type.
public abstract class ApiErrorMapper {

    public static final JsonFormatImpl json = JsonFormats.create(new ConfigFunction(5));

    public static AnalysisException toApiError(int status, String body) {
        String rawMessage = "";
        if (body != null && !StringsKt.isBlank(body)) {
            Object parsed;
            try {
                JsonElement element = json.parseToElement(body);
                if (element instanceof JsonObject) {
                    parsed = (JsonObject) element;
                } else {
                    parsed = null;
                }
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            // A throw while parsing becomes a Result failure and is mapped to null here, so
            // malformed JSON is handled like JSON that is not an object.
            JsonObject root = (JsonObject) 
                    (parsed instanceof Failure ? null : parsed);
            JsonElement errorEl = root != null ? root.get("error") : null;
            // Lookup order is error.message when error is an object, then the top-level message
            // when there is no error field, otherwise the error element itself. For example,
            // {"error":{"message":"Bad key"}} yields "Bad key".
            String nestedMessage = errorEl instanceof JsonObject ? 
                    JsonFields.stringOrNull(((JsonObject) 
                            errorEl).get("message")) : errorEl == null ? JsonFields.stringOrNull(root != null ? 
                            root.get("message") : null) : JsonFields.stringOrNull(errorEl);
            // With no message found, the trimmed whole body is used, and either way only the first
            // 300 characters are kept.
            rawMessage = StringsKt.take(StringsKt.trim(nestedMessage != null ? nestedMessage : body).toString(), 300);
        }
        String message = rawMessage;
        // Keyword checks run on this lower-cased copy, while the exceptions keep the original
        // text.
        String lower = message.toLowerCase(Locale.ROOT);

        // The key test runs before the ip/address test, so a 403 mentioning both a key and an
        // address is reported as an invalid key.
        if (status == 401 || (status == 403 && StringsKt.contains(lower, "key", false))) {
            return new InvalidKeyException(message);
        }
        if (status == 403 && (StringsKt.contains(lower, "ip", false) || StringsKt.contains(lower, 
                "address", false))) {
            return new WrappedErrorException("ip not allowed: ".concat(message), null);
        }
        if (status == 403) {
            return new InvalidKeyException(message);
        }
        // This fires for any status not taken above, so a 429 saying "insufficient balance"
        // becomes a ProcessingException, not a RetryableException.
        if (status == 402 || StringsKt.contains(lower, "insufficient", false) || StringsKt.contains(lower, 
                "balance", false)) {
            return new ProcessingException("no balance: ".concat(message), null);
        }
        if (status == 429) {
            return new RetryableException("rate limited: ".concat(message), null);
        }
        // A 404 without these words falls through to ServerException.
        if (status == 404 && (StringsKt.contains(lower, "model", false) || StringsKt.contains(lower, 
                "not found", false))) {
            return new ModelUnavailableException(message);
        }
        if (status == 503 || status == 502 || status == 504) {
            return new ModelUnavailableException(message);
        }
        if (status == 408) {
            return new RequestTimeoutException(null);
        }
        // For example, a 500 with an empty body yields the message "HTTP 500".
        if (StringsKt.isBlank(message)) {
            message = "HTTP " + status;
        }
        return new ServerException(status, message);
    }
}
