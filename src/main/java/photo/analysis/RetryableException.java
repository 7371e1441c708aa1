/*
 * Analysis error with a caller-given message and cause that always reports itself retryable.
 */
package photo.analysis;

public final class RetryableException extends AnalysisException {
    @Override
    public final boolean isRetryable() {
        return true;
    }

    public RetryableException(String message, Throwable cause) {
        super(message, cause);
    }
}
