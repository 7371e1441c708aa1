/*
 * Holds one action entry: a required ActionType plus an optional label, prompt text and cost
 * estimate, all final and set once in the constructor. equals, hashCode and toString read the same
 * four fields, so two chips built from equal values compare equal and hash alike.
 */
package app.editor;

import photo.analysis.ActionType;
import photo.analysis.CostEstimate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash cover type, label, prompt and cost. Only type is required.
 */
public final class Chip {
    @org.jetbrains.annotations.NotNull()
    public final ActionType type;

    @org.jetbrains.annotations.Nullable()
    public final String label;

    @org.jetbrains.annotations.Nullable()
    public final String prompt;

    @org.jetbrains.annotations.Nullable()
    public final photo.analysis.CostEstimate cost;

    public Chip(@org.jetbrains.annotations.NotNull()
    ActionType type, @org.jetbrains.annotations.Nullable()
    String label, @org.jetbrains.annotations.Nullable()
    String prompt, @org.jetbrains.annotations.Nullable()
    photo.analysis.CostEstimate cost) {
        // A null type throws here, before any field is assigned, which is what lets hashCode call
        // type.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.label = label;
        this.prompt = prompt;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chip)) {
            return false;
        }
        Chip chip = (Chip) obj;
        // type is compared by reference, not with equals.
        if (type != chip.type) {
            return false;
        }
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a chip with
        // no label matches only another chip with no label.
        if (!Intrinsics.areEqual(label, chip.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(prompt, chip.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(cost, chip.cost)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly and must not be null. The three nullable fields add 0 when
        // null.
        int result = type.hashCode() * 31;
        // With label, prompt and cost all null, the result is type.hashCode() * 29791, that is 31
        // cubed, wrapping on int overflow.
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (prompt == null ? 0 : prompt.hashCode())) * 31;
        return result + (cost != null ? cost.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Chip(type=" + type + ", label=" + label + ", prompt=" + prompt + ", cost=" + cost + ")";
    }
}
