/*
 * Non-retryable analysis error whose message reports the given spend limit.
 */
package photo.analysis;

public final class SpendLimitException extends AnalysisException {

    public SpendLimitException(double limit) {
        super("spend limit " + limit, null);
    }

}
