/*
 * Immutable value that bundles the source bitmap with the operation to run, plus an optional
 * analysis, mask and offline flag. Equality, hashing and toString cover all five fields, so two
 * inputs match only when every field does.
 */
package app.ai;

import android.graphics.Bitmap;

import photo.analysis.PhotoAnalysis;
import ru.callerix.app.domain.model.EditOperation;

import kotlin.jvm.internal.Intrinsics;

/** Edit input: source image + operation (+ optional precomputed analysis, mask and offline-only flag). */
public final class EditInput {
    public final Bitmap bitmap;
    public final EditOperation operation;
    public final PhotoAnalysis analysis;
    public final Bitmap mask;
    public final boolean offline;

    /**
     * Short form: the mask is always null and offline is always false. When the bit with value 4
     * is set in defaults, the passed analysis is discarded and null is stored instead.
     */
    public EditInput(Bitmap bitmap, EditOperation operation, PhotoAnalysis analysis, int defaults) {
        this(bitmap, operation, (defaults & 4) != 0 ? null : analysis, (Bitmap) null, false);
    }

    public EditInput(Bitmap bitmap, EditOperation operation, PhotoAnalysis analysis, Bitmap mask, boolean offline) {
        // The bitmap and the operation are required; analysis and mask may be null.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(operation, "op");
        this.bitmap = bitmap;
        this.operation = operation;
        this.analysis = analysis;
        this.mask = mask;
        this.offline = offline;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditInput)) {
            return false;
        } else {
            EditInput that = (EditInput) other;
            if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.operation, that.operation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.analysis, that.analysis)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mask, that.mask)) {
                return false;
            } else {
                return this.offline == that.offline;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.bitmap.hashCode();
        result = result * 31 + this.operation.hashCode();
        PhotoAnalysis analysis = this.analysis;
        int maskHash = 0;
        int analysisHash;
        if (analysis == null) {
            analysisHash = 0;
        } else {
            analysisHash = analysis.hashCode();
        }

        // The hash is built as ((((bitmap·31 + op)·31 + analysis)·31 + mask)·31 + offline). A null
        // analysis or mask counts as 0, in line with equals, which treats two nulls as equal.
        result = (result * 31 + analysisHash) * 31;
        Bitmap mask = this.mask;
        if (mask != null) {
            maskHash = mask.hashCode();
        }

        return (result + maskHash) * 31 + Boolean.hashCode(this.offline);
    }

    @Override
    public final String toString() {
        // The output starts with "Input", not the class name.
        return "Input(bitmap=" + this.bitmap + ", op=" + this.operation + ", analysis=" + this.analysis + ", mask=" + this.mask + ", offline=" + this.offline + ")";
    }
}
