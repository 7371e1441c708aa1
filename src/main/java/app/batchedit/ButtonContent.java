/*
 * Supplies the text for three button labels, chosen by variant. Variant 0 shows batch_pick_photos
 * formatted with 50, variant 1 shows batch_cancel, and any other value shows batch_start.
 * BatchEditComposables holds one shared instance of each, used as label content.
 */
package app.batchedit;

import L.t3_2;

import O.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import Y2.J;

import ru.callerix.app.R;

public final class ButtonContent implements Function3 {
    public static final ButtonContent OUTLINED_TEXT = new ButtonContent(0);
    public static final ButtonContent OUTLINED_BUTTON = new ButtonContent(1);
    public static final ButtonContent BUTTON = new ButtonContent(2);
    /**
     * Fixed at construction, this value selects the branch that invoke takes.
     */
    public final int variant;

    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Each branch emits its text unless (changed & 17) equals 16 and composer.x() returns
        // true, in which case only composer.L() runs. For example, changed 16 with x() true emits
        // nothing, while changed 0 always emits.
        switch (this.variant) {
            case 0:
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 17) != 16 || !composer.x()) {
                    t3_2.b(J.b(R.string.batch_pick_photos, new Object[]{50}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            case 1:
                p_2 cancelComposer = (p_2) composerArg;
                int cancelChanged = ((Number) changedArg).intValue();
                if ((cancelChanged & 17) != 16 || !cancelComposer.x()) {
                    t3_2.b(J.a(R.string.batch_cancel, cancelComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, cancelComposer, 0, 0, 131070);
                } else {
                    cancelComposer.L();
                }
                return Unit.INSTANCE;
            // The default branch covers every variant other than 0 and 1, so a value such as 5
            // also shows batch_start.
            default:
                p_2 buttonComposer = (p_2) composerArg;
                int buttonChanged = ((Number) changedArg).intValue();
                if ((buttonChanged & 17) != 16 || !buttonComposer.x()) {
                    t3_2.b(J.a(R.string.batch_start, buttonComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, buttonComposer, 0, 0, 131070);
                } else {
                    buttonComposer.L();
                }
                return Unit.INSTANCE;
        }
    }
}
