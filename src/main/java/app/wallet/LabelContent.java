/*
 * Draws one string resource as fixed content. The String that Y2.J.a returns for textId goes to
 * H0_2 when kind is 2 and to t3_2 for every other kind, including 0 and 1. Implementing both
 * Function2 and Function3 lets one object fill slots with or without a row scope. Both paths end
 * in the two-argument invoke, which returns Unit.
 */
package app.wallet;

import L.H0_2;
import L.t3_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The fixed contents of home's buttons and bar: kind 0 is a button label (RowScope content),
 * 1 a title text, any other kind an icon described by the string.
 */
public final class LabelContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int textId;
    public final int kind;

    public LabelContent(int textId, int kind) {
        this.textId = textId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // The row scope is dropped, so a label placed in a row draws exactly as one placed
        // anywhere else.
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        String text = Y2.J.a(textId, composer);
        if (kind == 2) {
            H0_2.a(null, text, null, 0L, composer, 0, 12);
        } else {
            t3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
