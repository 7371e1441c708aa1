/*
 * Analysis state that carries a UiError; equality and hash depend only on that error.
 */
package app.editor;

import app.speech.UiError;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends AnalysisState {
    public final UiError error;

    public Failed(UiError error) {
        super();
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) obj;
        if (!Intrinsics.areEqual(error, failed.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls error.hashCode() directly, so error must be non-null whenever a Failed is hashed.
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + error + ")";
    }
}
