/*
 * Holds a ready map, a total count and a running flag as an immutable value, with equals, hashCode
 * and toString covering all three fields. The static copy builds a new instance from an old one,
 * using mask bits to decide whether the map and the flag come from the old instance; total is
 * always carried over.
 */
package app.editor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FaceVariantsState {
    public final Map ready;
    public final int total;
    public final boolean running;

    public FaceVariantsState(Map map, int total, boolean running) {
        this.ready = map;
        this.total = total;
        this.running = running;
    }

    // Bit 0 of mask keeps the current map, bit 2 keeps the running flag (otherwise false).
    public static FaceVariantsState copy(FaceVariantsState state, Map map, int mask) {
        if ((mask & 1) != 0) {
            map = state.ready;
        }
        // total has no mask bit, so every copy keeps state.total unchanged.
        int total = state.total;
        boolean running = (mask & 4) != 0 ? state.running : false;
        // This check runs after the mask step, so a null map argument only throws when bit 0 is
        // clear. With mask 5 both fields are kept and the map argument is ignored. With mask 4 the
        // map argument must be non-null and running is kept.
        Intrinsics.checkNotNullParameter(map, "ready");
        return new FaceVariantsState(map, total, running);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceVariantsState)) {
            return false;
        }
        FaceVariantsState faceVariantsState = (FaceVariantsState) obj;
        if (!Intrinsics.areEqual(this.ready, faceVariantsState.ready)) {
            return false;
        }
        if (this.total != faceVariantsState.total) {
            return false;
        }
        return this.running == faceVariantsState.running;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.running) + q.i_2.b(this.total, this.ready.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "FaceVariantsState(ready=" + this.ready + ", total=" + this.total + ", running=" + this.running + ")";
    }
}
