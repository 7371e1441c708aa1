/*
 * Forwards invoke to the wrapped Function0 and returns its result unchanged, so any exception it
 * throws reaches the caller.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action.
 */
public final class ActionHandler implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionHandler(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        return action.invoke();
    }
}
