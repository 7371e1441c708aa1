package photo.analysis;

import checks.NullChecks;

/**
 * Keeps the role so callers can see which model was missing. Not retryable.
 */
public final class MissingModelException extends AnalysisException {
    public final ModelRole role;

    public MissingModelException(ModelRole role) {
        super("no model for " + role, null);
        NullChecks.checkNotNullParameter(role, "role");
        this.role = role;
    }
}
