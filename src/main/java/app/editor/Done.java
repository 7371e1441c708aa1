/*
 * Wraps a finished PhotoAnalysis as one AnalysisState case, and equals, hashCode and toString each
 * read only that analysis.
 */
package app.editor;

import photo.analysis.PhotoAnalysis;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on analysis.
 */
public final class Done extends AnalysisState {
    public final PhotoAnalysis analysis;

    public Done(PhotoAnalysis analysis) {
        super();
        // This check runs before assignment, so a constructed Done never holds a null analysis.
        Intrinsics.checkNotNullParameter(analysis, "analysis");
        this.analysis = analysis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Done)) {
            return false;
        }
        Done done = (Done) obj;
        // Done instances holding equal but distinct analysis objects still compare equal.
        if (!Intrinsics.areEqual(analysis, done.analysis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // analysis is dereferenced directly, so a null value would throw NullPointerException
        // here.
        return analysis.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(analysis=" + analysis + ")";
    }
}
