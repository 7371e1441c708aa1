/*
 * Holds a required label and an optional stage as an immutable value, with equals and hashCode
 * both using the two fields so that equal states always hash alike.
 */
package app.editor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only label is checked at construction, and stage may be null.
 */
public final class OperationState {
    public final String label;
    public final String stage;

    public OperationState(String label, String stage) {
        // Throws before any field is assigned, so no instance ever holds a null label.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.stage = stage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperationState)) {
            return false;
        }
        OperationState operationState = (OperationState) obj;
        if (!Intrinsics.areEqual(this.label, operationState.label)) {
            return false;
        }
        // areEqual treats two null stages as equal, so ("a", null) equals ("a", null).
        if (!Intrinsics.areEqual(this.stage, operationState.stage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        String stage = this.stage;
        // A null stage contributes 0, so ("a", null) hashes to "a".hashCode() * 31.
        return hashCode + (stage == null ? 0 : stage.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints a null stage as the text null.
        return "OperationState(label=" + this.label + ", stage=" + this.stage + ")";
    }
}
