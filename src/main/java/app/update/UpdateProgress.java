/*
 * Immutable snapshot of an update's stage, percent, byte counts and paused flag, compared by value
 * and published through UpdateHelper.statusFlow.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProgress {

    public final UpdateStage stage;

    /**
     * -1 stands for unknown: DownloadPoller sets it when the total size is not positive, and the
     * card then draws a bar without a value.
     */
    public final int percent;

    public final long soFarBytes;

    /**
     * Zero or below means the size is not known, and the card then shows no megabyte text.
     */
    public final long totalBytes;

    public final boolean paused;

    public UpdateProgress(UpdateStage stage, int percent, long soFarBytes, long totalBytes, boolean paused) {
        // A null stage throws here, and both constructors pass through this check.
        Intrinsics.checkNotNullParameter(stage, "stage");
        this.stage = stage;
        this.percent = percent;
        this.soFarBytes = soFarBytes;
        this.totalBytes = totalBytes;
        this.paused = paused;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateProgress)) {
                return false;
            }
            UpdateProgress updateProgress = (UpdateProgress) obj;
            if (this.stage != updateProgress.stage) {
                return false;
            }
            if (this.percent == updateProgress.percent) {
                if (this.soFarBytes == updateProgress.soFarBytes) {
                    if (this.totalBytes == updateProgress.totalBytes) {
                        return this.paused == updateProgress.paused;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.stage.hashCode() * 31;
        int combined = e.d_2.d(e.d_2.d(q.i_2.b(this.percent, result, 31), 31, this.soFarBytes), 31, this.totalBytes);
        // Combines every field, the same set that equals compares.
        return Boolean.hashCode(this.paused) + combined;
    }

    @Override
    public String toString() {
        return "UpdateProgress(stage=" + this.stage + ", percent=" + this.percent + ", soFarBytes=" + this.soFarBytes + ", totalBytes=" + this.totalBytes + ", paused=" + this.paused + ')';
    }

    /** Бит 1 маски подставляет стадию IDLE, бит 2 — процент -1. */
    public UpdateProgress(UpdateStage stage, int percent, int mask) {
        // Example: (FAILED, 0, 30) gives FAILED, -1, zero bytes and not paused; (DOWNLOADING, 40,
        // 1) gives IDLE with percent 40.
        this((mask & 1) != 0 ? UpdateStage.IDLE : stage, (mask & 2) != 0 ? -1 : percent, 0L, 0L, false);
    }
}
