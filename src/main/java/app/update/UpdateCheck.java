/*
 * Pairs a CheckOutcome with an optional LatestRelease and compares the two by value.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheck {

    public final CheckOutcome outcome;

    /**
     * Null is allowed; hashCode counts it as 0 and equals compares it null-safely.
     */
    public final LatestRelease latest;

    public UpdateCheck(CheckOutcome outcome, LatestRelease latest) {
        this.outcome = outcome;
        this.latest = latest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateCheck)) {
                return false;
            }
            UpdateCheck updateCheck = (UpdateCheck) obj;
            if (this.outcome != updateCheck.outcome) {
                return false;
            }
            return Intrinsics.areEqual(this.latest, updateCheck.latest);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is outcome.hashCode() * 31 plus latest.hashCode(), or plus 0 when latest is
        // null, covering the two fields that equals checks.
        int result = this.outcome.hashCode() * 31;
        LatestRelease latest = this.latest;
        return result + (latest == null ? 0 : latest.hashCode());
    }

    @Override
    public String toString() {
        return "Check(outcome=" + this.outcome + ", latest=" + this.latest + ')';
    }
}
