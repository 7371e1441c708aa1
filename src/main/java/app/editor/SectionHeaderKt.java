/*
 * Draws the app_name string as one text, using the caller's modifier and the same typography field
 * as the onboarding title.
 */
package app.editor;

/**
 * The header of the home panel: the app's name.
 */
public final class SectionHeaderKt {
    private SectionHeaderKt() {
    }

    public static final void SectionHeader(ui.Modifier modifier, runtime.Composer composer, int changed) {
        O.p_2 c = (O.p_2) composer;
        L.t3_2.b(Y2.J.a(ru.callerix.app.R.string.app_name, c), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ((L.B3_2) c.k(L.C3_2.a)).h, c, 0, 0, 65532);
    }
}
