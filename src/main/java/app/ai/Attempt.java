/*
 * Immutable value pairing a ModelInfo with the AnalysisException it produced, with equality,
 * hashing and text form built from both fields.
 */
package app.ai;

import kotlin.jvm.internal.Intrinsics;
import photo.analysis.AnalysisException;
import photo.analysis.ModelInfo;

public final class Attempt {
   public final ModelInfo model;
   public final AnalysisException error;

   public Attempt(ModelInfo model, AnalysisException error) {
      this.model = model;
      this.error = error;
   }

   @Override
   public final String toString() {
      return "Attempt(model=" + this.model + ", error=" + this.error + ")";
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on both fields directly, so both must be non-null before hashing, while
      // equals, through Intrinsics.areEqual, also accepts nulls and treats two nulls as equal.
      return this.model.hashCode() * 31 + this.error.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Attempt)) {
         return false;
      } else {
         Attempt attempt = (Attempt)other;
         if (!Intrinsics.areEqual(this.model, attempt.model)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.error, attempt.error);
         }
      }
   }
}
