package photo.analysis;

import checks.NullChecks;

/**
 * Retryable through the base class's instanceof check, not through an override.
 */
public final class BadResponseException extends AnalysisException {

    public BadResponseException(String detail, Throwable cause) {
        super("bad response: " + detail, cause);
        NullChecks.checkNotNullParameter(detail, "detail");
    }

    public BadResponseException(String detail) {
        this(detail, null);
    }

}
