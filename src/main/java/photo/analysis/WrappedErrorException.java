/*
 * Non-retryable analysis error with a caller-given message and cause.
 */
package photo.analysis;

public final class WrappedErrorException extends AnalysisException {
    public WrappedErrorException(String message, Throwable cause) {
        super(message, cause);
    }
}
