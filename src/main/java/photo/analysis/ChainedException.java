/*
 * Analysis error with a caller-given message and cause; not retryable.
 */
package photo.analysis;

public final class ChainedException extends AnalysisException {
    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
