/*
 * Adds nothing to AnalysisException: it passes the joined message up with null as the second
 * constructor argument.
 */
package photo.analysis;

/**
 * Thrown when every model of a fallback chain failed; the message joins each model's error. Not
 * retryable.
 */
public final class CombinedFailureException extends AnalysisException {

    public CombinedFailureException(String message) {
        super(message, null);
    }
}
