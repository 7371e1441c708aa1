/*
 * Draws one line of text, styled with the h field of the L.B3_2 that composer.k returns for
 * L.C3_2.a.
 */
package app.editor;

/**
 * A screen title line.
 */
public final class TitleKt {
    private TitleKt() {
    }

    /**
     * 65534 is 0xFFFE, leaving bits 0 and 16 clear, so the text and the seventeenth argument, the
     * style, replace their defaults.
     */
    public static final void Title(String text, runtime.Composer composer, int changed) {
        O.p_2 c = (O.p_2) composer;
        L.t3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((L.B3_2) c.k(L.C3_2.a)).h, c, 0, 0, 65534);
    }
}
