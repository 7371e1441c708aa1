/*
 * One suggested edit: a required ActionType, an int priority, and optional label and prompt texts.
 * equals and hashCode cover all four fields, and PhotoAnalysis filters and deduplicates these
 * actions by type.
 */
package photo.analysis;

import numbers.IntHash;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestedAction {
    public final ActionType type;
    public final int priority;
    public final String label;
    public final String prompt;

    /**
     * Only type is null-checked; label and prompt may be null.
     */
    public SuggestedAction(ActionType type, int priority, String label, String prompt) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.priority = priority;
        this.label = label;
        this.prompt = prompt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuggestedAction)) {
            return false;
        }
        SuggestedAction suggestedAction = (SuggestedAction) other;
        // Types are compared by reference, which relies on each ActionType value being one shared
        // instance.
        if (this.type != suggestedAction.type) {
            return false;
        }
        if (this.priority != suggestedAction.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, suggestedAction.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, suggestedAction.prompt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = IntHash.add(this.priority, this.type.hashCode() * 31, 31);
        String label = this.label;
        // A null label or prompt contributes 0, in line with equals, which treats two nulls as
        // equal.
        int hash2 = (hash + (label == null ? 0 : label.hashCode())) * 31;
        String prompt = this.prompt;
        return hash2 + (prompt != null ? prompt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SuggestedAction(type=" + this.type + ", priority=" + this.priority + ", label=" + this.label + ", prompt=" + this.prompt + ")";
    }
}
