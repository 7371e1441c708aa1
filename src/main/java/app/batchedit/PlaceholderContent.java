/*
 * Supplies two-argument content by variant. Variant 0 shows batch_title text, variant 1 calls
 * H0_2.a with the value of r4_2.a(), and any other value shows batch_preset_none. BatchEditPanel
 * uses that last text as the label of its "none" chip.
 */
package app.batchedit;

import L.H0_2;
import L.t3_2;

import O.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import Y2.J;
import Y2.r4_2;

import ru.callerix.app.R;

public final class PlaceholderContent implements Function2<Object, Object, Object> {
    public static final PlaceholderContent HEADER = new PlaceholderContent(0);
    public static final PlaceholderContent ICON = new PlaceholderContent(1);
    public static final PlaceholderContent FOOTER = new PlaceholderContent(2);
    public final int variant;

    public PlaceholderContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A branch emits its content unless the low two bits of changed equal 2 and composer.x()
        // returns true; then only composer.L() runs. For example, changed 2 with x() true emits
        // nothing, while changed 3 always emits.
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    t3_2.b(J.a(R.string.batch_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            case 1:
                p_2 iconComposer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !iconComposer.x()) {
                    H0_2.a(r4_2.a(), null, null, 0L, iconComposer, 48, 12);
                } else {
                    iconComposer.L();
                }
                return Unit.INSTANCE;
            // The default branch catches any variant other than 0 and 1, including negative
            // values.
            default:
                p_2 footerComposer = (p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !footerComposer.x()) {
                    t3_2.b(J.a(R.string.batch_preset_none, footerComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, footerComposer, 0, 0, 131070);
                } else {
                    footerComposer.L();
                }
                return Unit.INSTANCE;
        }
    }
}
