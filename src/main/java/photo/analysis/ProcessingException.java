/*
 * Non-retryable analysis error with a caller-given message and cause.
 */
package photo.analysis;

public final class ProcessingException extends AnalysisException {
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
