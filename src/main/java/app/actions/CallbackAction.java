/*
 * Zero-argument click handler that casts its stored value to ModelInfo, passes that model's id to
 * the one-argument callback and returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import photo.analysis.ModelInfo;

/**
 * A click handler that hands a value taken from its captured object to callback. Kind 5 (a row of
 * the model list) passes the model's id, which the settings store as the role's choice.
 */
public final class CallbackAction implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final Object value;

    public CallbackAction(Function1 callback, int kind, Object value) {
        this.callback = callback;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The cast holds only when value is a ModelInfo. Any other object makes invoke throw
        // ClassCastException before the callback runs.
        this.callback.invoke(((ModelInfo) this.value).id);
        return Unit.INSTANCE;
    }
}
