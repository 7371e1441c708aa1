package photo.analysis;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(detail, "detail");
    }

}
