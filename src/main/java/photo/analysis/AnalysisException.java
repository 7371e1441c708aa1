/*
 * Base checked exception for photo analysis failures; unless a subclass overrides isRetryable,
 * only a BadResponseException counts as retryable.
 */
package photo.analysis;

public abstract class AnalysisException extends Exception {
    public boolean isRetryable() {
        return this instanceof BadResponseException;
    }

    public AnalysisException(String message, Throwable cause) {
        super(message, cause);
    }
}
