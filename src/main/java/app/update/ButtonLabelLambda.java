/*
 * Draws the button label, picking the update_install text when ready is true and update_download
 * otherwise.
 */
package app.update;

import L.t3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import Y2.J;

import ru.callerix.app.R;

import w.U_2;

public final class ButtonLabelLambda implements Function3 {
    /**
     * Set once by UpdateCardLambda from its own ready flag.
     */
    public final boolean ready;

    public ButtonLabelLambda(boolean ready) {
        this.ready = ready;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        U_2 row = (U_2) rowScope;
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(row, "$this$Button");
        // Drawing is skipped only when the changed bits masked with 17 equal 16 and composer.x()
        // returns true; then just composer.L() runs.
        if ((changed & 17) != 16 || !composer.x()) {
            t3_2.b(J.a(this.ready ? R.string.update_install : R.string.update_download, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
