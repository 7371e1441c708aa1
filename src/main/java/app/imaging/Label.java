/*
 * Value type pairing a text label with a float confidence, compared by both fields.
 */
package app.imaging;

import kotlin.jvm.internal.Intrinsics;

public final class Label {
    public final float confidence;
    public final String text;

    public Label(String text, float confidence) {
        this.text = text;
        this.confidence = confidence;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Label)) {
            return false;
        }
        Label label = (Label) obj;
        if (!Intrinsics.areEqual(this.text, label.text)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, consistent
        // with Float.hashCode below.
        return Float.compare(this.confidence, label.confidence) == 0;
    }

    @Override
    public final int hashCode() {
        // text must be non-null, since its hashCode is called directly.
        return Float.hashCode(this.confidence) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Label(text=" + this.text + ", confidence=" + this.confidence + ")";
    }
}
