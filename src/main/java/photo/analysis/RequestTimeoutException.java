/*
 * Analysis error for a timed-out request, with message "timeout" and a cause; it always reports
 * itself retryable.
 */
package photo.analysis;

public final class RequestTimeoutException extends AnalysisException {

    @Override
    public final boolean isRetryable() {
        return true;
    }

    public RequestTimeoutException(Throwable cause) {
        super("timeout", cause);
    }

}
