/*
 * Value that describes one detected photo problem by type, severity and note, with field-by-field
 * equality, hashing and a readable toString.
 */
package photo.analysis;

import hashing.HashSteps;

import text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Problem {
    public final String type;
    public final float severity;
    public final String note;

    public Problem(String type, float severity, String note) {
        this.type = type;
        this.severity = severity;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Problem)) {
            return false;
        }
        Problem problem = (Problem) other;
        if (!Intrinsics.areEqual(this.type, problem.type)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f apart, unlike ==.
        if (Float.compare(this.severity, problem.severity) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, problem.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode calls type.hashCode() and note.hashCode() directly, so both must be non-null
        // here, even though the constructor and equals accept null.
        return this.note.hashCode() + HashSteps.addFloat(this.severity, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Problem(type=");
        sb.append(this.type);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", note=");
        return StringBuilders.build(sb, this.note, ")");
    }
}
