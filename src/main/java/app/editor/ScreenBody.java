/*
 * A scaffold body that ignores its padding and composer, draws nothing and returns Unit.
 */
package app.editor;

import kotlin.jvm.functions.Function3;

/** Scaffold content of a screen whose body is not drawn yet: nothing under the top bar. */
public final class ScreenBody implements Function3 {
    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
