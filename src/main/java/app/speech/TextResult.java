package app.speech;

import app.editor.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * onResults builds one only when the top result is non-null and not blank; equality
 * and hash use text alone.
 */
public final class TextResult extends SpeechResult {
    public final String text;

    public TextResult(String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, ((TextResult) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return TextBuilder.build(new StringBuilder("Text(text="), text, ")");
    }
}
