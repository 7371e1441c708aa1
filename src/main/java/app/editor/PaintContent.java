/*
 * Implements a two-argument composable lambda that renders, through t3_2.b, the label
 * FilterCatalog.getToolLabel returns for the stored action type. Both kind values run the same
 * steps, so kind does not change the output.
 */
package app.editor;

import L.t3_2;

import app.speech.FilterCatalog;
import photo.analysis.ActionType;

import kotlin.jvm.functions.Function2;

public final class PaintContent implements Function2<Object, Object, Object> {

    public final int kind;
    public final ActionType type;

    public PaintContent(ActionType type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActionType actionType = this.type;
        switch (kind) {
            case 0: {
                O.p_2 composer = (O.p_2) composerArg;
                // When the low two bits of the changed flags equal 2 (for example 6 & 3 = 2) and
                // composer.x() is true, composer.L() is called and no text is emitted; any other
                // flag value, such as 0 or 1, renders the label.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    t3_2.b(Y2.J.a(FilterCatalog.getToolLabel(actionType), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                O.p_2 composer = (O.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    t3_2.b(Y2.J.a(FilterCatalog.getToolLabel(actionType), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
