package photo.analysis;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries no cause. Not retryable, since it keeps the base default.
 */
public final class InvalidKeyException extends AnalysisException {

    public InvalidKeyException(String detail) {
        super("invalid key: " + detail, null);
        Intrinsics.checkNotNullParameter(detail, "detail");
    }

}
