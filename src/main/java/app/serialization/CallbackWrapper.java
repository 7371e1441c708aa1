package app.serialization;

import kotlin.jvm.functions.Function1;

/** A click that calls callback with null; kind 14 is the picker's "automatic", which clears the role's choice. */
public final class CallbackWrapper implements e4.a_2 {
    public final int kind;
    public final Function1 callback;

    public CallbackWrapper(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        this.callback.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
