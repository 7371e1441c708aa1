/*
 * Value holding a face count and a list of labels, with equality, hashing and toString over both.
 */
package app.ai;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalSignals {
    public final List labels;
    public final int faces;

    /**
     * The arguments come in the order faces, labels, the reverse of toString. Labels must be
     * non-null, and the list reference is stored as passed.
     */
    public LocalSignals(int faces, List labels) {
        Intrinsics.checkNotNullParameter(labels, "labels");
        this.labels = labels;
        this.faces = faces;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LocalSignals)) {
            return false;
        } else {
            LocalSignals that = (LocalSignals) other;
            if (!Intrinsics.areEqual(this.labels, that.labels)) {
                return false;
            } else {
                // Two instances match only when their label lists are equal and their face counts
                // are the same.
                return this.faces == that.faces;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.labels.hashCode();
        return result * 31 + Integer.hashCode(this.faces);
    }

    @Override
    public final String toString() {
        return "LocalSignals(labels=" + this.labels + ", faces=" + this.faces + ")";
    }
}
