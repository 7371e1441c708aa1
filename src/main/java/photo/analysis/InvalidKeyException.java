package photo.analysis;

import checks.NullChecks;

/**
 * Carries no cause. Not retryable, since it keeps the base default.
 */
public final class InvalidKeyException extends AnalysisException {

    public InvalidKeyException(String detail) {
        super("invalid key: " + detail, null);
        NullChecks.checkNotNullParameter(detail, "detail");
    }

}
