package app.editor;

/** Scaffold content of a screen whose body is not drawn yet: nothing under the top bar. */
public final class ScreenBody implements e4.f_2 {
    @Override
    public final Object h(Object padding, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
