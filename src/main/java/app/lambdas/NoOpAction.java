package app.lambdas;

import kotlin.Unit;

/**
 * A callback with nothing left to do: kind 7 is the compare press, which the image handles itself.
 */
public final class NoOpAction implements e4.a_2 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return Unit.INSTANCE;
    }
}
