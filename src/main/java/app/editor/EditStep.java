/*
 * Immutable value holding a file, a label, an optional edit operation and a cost. Its equals,
 * hashCode and toString all cover the same four fields, in the same order, so equal steps hash
 * equally and print identically.
 */
package app.editor;

import java.io.File;

import ru.callerix.app.domain.model.EditOperation;

import kotlin.jvm.internal.Intrinsics;

public final class EditStep {
    public final double cost;
    public final File file;
    public final String label;
    public final EditOperation operation;

    public EditStep(File file, String label, EditOperation op, double cost) {
        // File and label must be non-null. The operation may be null, which hashCode handles, and
        // cost has no range check.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(label, "label");
        this.file = file;
        this.label = label;
        this.operation = op;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EditStep)) {
            return false;
        }
        EditStep editStep = (EditStep)object;
        if (!Intrinsics.areEqual(this.file, editStep.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, editStep.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operation, editStep.operation)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0. This matches
        // Double.hashCode, so the equals/hashCode contract holds for these values.
        return Double.compare(this.cost, editStep.cost) == 0;
    }

    @Override
    public final int hashCode() {
        int result = D.Y_2.b(this.file.hashCode() * 31, 31, this.label);
        EditOperation operation = this.operation;
        // A null operation adds 0 before the multiplication by 31. Two steps without an operation
        // therefore hash alike, consistent with areEqual treating two nulls as equal.
        result = (result + (operation == null ? 0 : operation.hashCode())) * 31;
        return Double.hashCode(this.cost) + result;
    }

    @Override
    public final String toString() {
        return "EditStep(file=" + this.file + ", label=" + this.label + ", op=" + this.operation + ", cost=" + this.cost + ")";
    }
}
