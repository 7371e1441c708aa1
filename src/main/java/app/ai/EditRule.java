/*
 * Pairs a list of regular expressions with a function that turns a matched command String into an
 * EditOperation. Equality and hashing cover both fields.
 */
package app.ai;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** One rule: list of "when" conditions and function "what to do with the operation". */
public class EditRule {
    /**
     * Stored as given with no null check; a null list makes equals and hashCode throw
     * NullPointerException.
     */
    public final ArrayList<kotlin.text.Regex> patterns;
    public final Function1<String, ru.callerix.app.domain.model.EditOperation> build;

    public EditRule(ArrayList patterns, Function1 build) {
        this.patterns = patterns;
        this.build = build;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditRule)) {
            return false;
        } else {
            EditRule that = (EditRule) other;
            if (!this.patterns.equals(that.patterns)) {
                return false;
            } else {
                // The builders are compared with their own equals. EditOperationFactory does not
                // override it, so two factories with the same index compare unequal.
                return this.build.equals(that.build);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.patterns.hashCode();
        return result * 31 + this.build.hashCode();
    }

    @Override
    public final String toString() {
        return "Rule(patterns=" + this.patterns + ", build=" + this.build + ")";
    }
}
