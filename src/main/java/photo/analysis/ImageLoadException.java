package photo.analysis;

/**
 * Fixed message, original cause kept. This exception is not retryable.
 */
public final class ImageLoadException extends AnalysisException {
    public ImageLoadException(Throwable cause) {
        super("image load", cause);
    }
}
