/*
 * Value holder for a face rectangle with two optional Float scores, compared by value in equals
 * and hashCode.
 */
package app.imaging;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class FaceBox {
    public final Rect box;
    /**
     * May be null, like smiling, and equals and hashCode both accept null for these two fields.
     */
    public final Float leftEyeOpen;
    public final Float smiling;

    public FaceBox(Rect box, Float leftEyeOpen, Float smiling) {
        this.box = box;
        this.leftEyeOpen = leftEyeOpen;
        this.smiling = smiling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceBox)) {
            return false;
        }
        FaceBox faceBox = (FaceBox) obj;
        // Intrinsics.areEqual is null-safe and otherwise uses equals, so Rect and Float compare by
        // value.
        if (!Intrinsics.areEqual(this.box, faceBox.box) || !Intrinsics.areEqual(this.leftEyeOpen, faceBox.leftEyeOpen) || !Intrinsics.areEqual(this.smiling, faceBox.smiling)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // box must be non-null here. Example: the hash is 31 * (31 * box + leftEye) + smile, with
        // a null score adding 0.
        int hashCode = this.box.hashCode() * 31;
        Float leftEye = this.leftEyeOpen;
        int hashCode2 = (hashCode + (leftEye == null ? 0 : leftEye.hashCode())) * 31;
        Float smile = this.smiling;
        return hashCode2 + (smile != null ? smile.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FaceBox(box=" + this.box + ", leftEyeOpen=" + this.leftEyeOpen + ", smiling=" + this.smiling + ")";
    }
}
