package photo.analysis;

/**
 * Not retryable, because the base default returns true only for BadResponseException.
 */
public final class NoNetworkException extends AnalysisException {

    public NoNetworkException(Throwable cause) {
        super("no network", cause);
    }

}
