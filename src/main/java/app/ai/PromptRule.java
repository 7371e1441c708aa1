/*
 * Two constructors that adapt a builder for EditRule. A no-argument builder is wrapped in a lambda
 * that drops the command text, and a one-argument builder is passed on unchanged.
 */
package app.ai;

import java.util.ArrayList;

import ru.callerix.app.domain.model.EditOperation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The rule as PromptRules writes it: an EditRule whose builder either ignores the command text
 * or takes it.
 */
public final class PromptRule extends EditRule {
    public PromptRule(ArrayList patterns, Function0<EditOperation> build) {
        super(patterns, text -> build.invoke());
    }

    public PromptRule(ArrayList patterns, Function1<String, EditOperation> build) {
        super(patterns, build);
    }
}
