/*
 * Immutable snapshot of a batch run: the done, failed and total counts plus running and finished
 * flags. It is compared field by field in equals over all five values, with a hashCode that mixes
 * the same fields and a toString that lists them.
 */
package app.batchedit;

public final class Progress {
    public final boolean running;
    public final int done;
    public final int total;
    public final int failed;
    public final boolean finished;

    /**
     * The constructor order is done, total, failed, running, finished, which differs from the
     * field order, so positional calls must follow this list.
     */
    public Progress(int done, int total, int failed, boolean running, boolean finished) {
        this.running = running;
        this.done = done;
        this.total = total;
        this.failed = failed;
        this.finished = finished;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress)) {
            return false;
        }
        Progress other = (Progress) obj;
        return this.running == other.running && this.done == other.done && this.total == other.total && this.failed == other.failed && this.finished == other.finished;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.finished) + q.i_2.b(this.failed, q.i_2.b(this.total, q.i_2.b(this.done, Boolean.hashCode(this.running) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "Progress(running=" + this.running + ", done=" + this.done + ", total=" + this.total + ", failed=" + this.failed + ", finished=" + this.finished + ")";
    }
}
