/*
 * invoke only returns Unit, whatever the kind, so it can fill a required callback slot without
 * side effects.
 */
package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback with nothing left to do: kind 7 is the compare press, which the image handles itself.
 */
public final class NoOpAction implements Function0 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
