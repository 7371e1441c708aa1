/*
 * Analysis error that keeps the server's status code and builds the message "server <code>:
 * <detail>".
 */
package photo.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class ServerException extends AnalysisException {
    public final int statusCode;

    @Override
    public final boolean isRetryable() {
        // Example: 503 and 404 are retried, while 401 and 429 are not.
        return this.statusCode >= 500 || this.statusCode == 404 || this.statusCode == 400;
    }

    public ServerException(int statusCode, String detail) {
        super("server " + statusCode + ": " + detail, null);
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.statusCode = statusCode;
    }
}
