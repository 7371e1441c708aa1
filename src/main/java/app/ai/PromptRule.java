package app.ai;

import java.util.ArrayList;

import ru.callerix.app.domain.model.EditOperation;

import kotlin.jvm.functions.Function1;

/**
 * The rule as PromptRules writes it: an EditRule whose builder either ignores the command text
 * or takes it.
 */
public final class PromptRule extends EditRule {
    public PromptRule(ArrayList patterns, e4.a_2<EditOperation> build) {
        super(patterns, text -> build.a());
    }

    public PromptRule(ArrayList patterns, Function1<String, EditOperation> build) {
        super(patterns, build);
    }
}
