package app.editor;

/**
 * Only label is checked at construction, and stage may be null.
 */
public final class OperationState {
    public final String label;
    public final String stage;

    public OperationState(String label, String stage) {
        f4.j_2.f(label, "label");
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
        if (!f4.j_2.a(this.label, operationState.label)) {
            return false;
        }
        if (!f4.j_2.a(this.stage, operationState.stage)) {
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
        return "OperationState(label=" + this.label + ", stage=" + this.stage + ")";
    }
}
