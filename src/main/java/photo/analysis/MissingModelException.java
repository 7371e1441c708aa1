package photo.analysis;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the role so callers can see which model was missing. Not retryable.
 */
public final class MissingModelException extends AnalysisException {
    public final ModelRole role;

    public MissingModelException(ModelRole role) {
        super("no model for " + role, null);
        Intrinsics.checkNotNullParameter(role, "role");
        this.role = role;
    }
}
