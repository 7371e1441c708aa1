/*
 * Analysis error for an unusable response, with the message prefixed "bad response: " and an
 * optional cause; it is retryable through the base check.
 */
package photo.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class BadResponseException extends AnalysisException {

    public BadResponseException(String detail, Throwable cause) {
        super("bad response: " + detail, cause);
        Intrinsics.checkNotNullParameter(detail, "detail");
    }

    public BadResponseException(String detail) {
        this(detail, null);
    }

}
