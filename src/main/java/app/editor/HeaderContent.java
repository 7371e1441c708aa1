/*
 * Renders one line of text from a string resource, as a two-argument function that takes a
 * composer and a change mask. type 1 puts the R.string.adjust_crop string in front of the text,
 * and every other type shows textRes alone. Each branch checks the mask first and may call
 * composer.L() instead of drawing.
 */
package app.editor;

import L.t3_2;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function2;

public final class HeaderContent implements Function2<Object, Object, Object> {
    public final int type;
    public final int textRes;

    /**
     * Parameters arrive as (textRes, type), the reverse of the field order, so new
     * HeaderContent(titleRes, 0) sets textRes to titleRes and type to 0.
     */
    public HeaderContent(int textRes, int type) {
        this.type = type;
        this.textRes = textRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                O.p_2 composer = (O.p_2) composerArg;
                // composer.x() is consulted only when the low two bits of the mask equal 2. A mask
                // of 2 with x() true takes the composer.L() path, while masks whose low bits are
                // 0, 1 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    t3_2.b(Y2.J.a(this.textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                O.p_2 composer = (O.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Type 1 joins R.string.adjust_crop, a single space and textRes into one
                    // string.
                    t3_2.b(D.Y_2.q(Y2.J.a(R.string.adjust_crop, composer), " ", Y2.J.a(this.textRes, composer)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                O.p_2 composer = (O.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    t3_2.b(Y2.J.a(this.textRes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
