/*
 * Draws the text of one step entry as its number, a period and a space, then the step label.
 * ItemsContent passes the zero-based index, so the first step with label Crop reads "0. Crop".
 */
package app.editor;

import L.t3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NumberedItemContent implements Function2 {
    public final int number;
    public final EditStep item;

    public NumberedItemContent(int i, EditStep editStep) {
        this.number = i;
        this.item = editStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            String label = this.item.label;
            // A null label is concatenated as the text null.
            t3_2.b(this.number + ". " + label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 0,
                    3072, 122878);
        }
        return Unit.INSTANCE;
    }
}
