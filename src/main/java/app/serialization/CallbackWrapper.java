package app.serialization;

/** A click that calls callback with null; kind 14 is the picker's "automatic", which clears the role's choice. */
public final class CallbackWrapper implements e4.a_2 {
    public final int kind;
    public final e4.c_2 callback;

    public CallbackWrapper(int kind, e4.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        this.callback.j(null);
        return kotlin.Unit.INSTANCE;
    }
}
