/*
 * Wraps a Progress object as a Kotlin Function0, so a caller can pull the current completion
 * fraction each time it invokes it.
 */
package shared;

import app.batchedit.Progress;

import kotlin.jvm.functions.Function0;

/** Supplies a value on demand; the batch panel's kind 10 gives the progress bar's fraction. */
public final class ValueProvider implements Function0 {
    public final int kind;
    public final Object source;

    public ValueProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // source must be a Progress, or the cast throws ClassCastException. For example, done 6,
        // failed 1, total 10 gives 0.7; total 0 gives 0 rather than NaN.
        Progress progress = (Progress) this.source;
        // Done and failed images both count as processed, as in the status line under the bar.
        return progress.total == 0 ? 0f : (float) (progress.done + progress.failed) / progress.total;
    }
}
