/*
 * Every kind does the same thing: callback receives null and its result is dropped, so callback
 * must accept a null argument.
 */
package app.serialization;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that calls callback with null; kind 14 is the picker's "automatic", which clears the role's choice. */
public final class CallbackWrapper implements Function0 {
    public final int kind;
    public final Function1 callback;

    public CallbackWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
