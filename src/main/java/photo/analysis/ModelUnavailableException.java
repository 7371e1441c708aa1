package photo.analysis;

import checks.NullChecks;

/**
 * Always retryable, whatever the detail text says.
 */
public final class ModelUnavailableException extends AnalysisException {

    @Override
    public final boolean isRetryable() {
        return true;
    }

    public ModelUnavailableException(String detail) {
        super("model unavailable: " + detail, null);
        NullChecks.checkNotNullParameter(detail, "detail");
    }

}
