/*
 * Carries an action kind, its text and a cost as an immutable value. The constructor rejects a
 * null kind or text with NullPointerException, and equals, hashCode and toString cover all three
 * fields.
 */
package app.editor;

import photo.analysis.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class TextResult {
    public final ActionType kind;
    public final String text;
    public final double cost;

    public TextResult(ActionType kind, String text, double cost) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(text, "text");
        this.kind = kind;
        this.text = text;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextResult)) {
            return false;
        }
        TextResult textResult = (TextResult) obj;
        if (this.kind != textResult.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, textResult.text)) {
            return false;
        }
        // Double.compare treats two NaN costs as equal and treats 0.0 and -0.0 as different,
        // unlike ==. This keeps equals consistent with Double.hashCode.
        return Double.compare(this.cost, textResult.cost) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.cost) + D.Y_2.b(this.kind.hashCode() * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        return "TextResult(kind=" + this.kind + ", text=" + this.text + ", cost=" + this.cost + ")";
    }
}
