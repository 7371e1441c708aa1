/*
 * Builds the label row inside a button for two cases, chosen by variant. Variant 0 shows the
 * auto-enhance title, followed by a cost text when the editor UI state carries an enhance cost.
 * Any other variant shows one label that switches from the next action to the start action once
 * the value read from the state reaches 2.
 */
package app.editor;

import L.B3_2;
import L.C3_2;
import L.t3_2;

import O.V0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import photo.analysis.CostEstimate;

import ru.callerix.app.R;

public final class ButtonContent implements Function3 {
    public final int variant;
    public final O.b0_2 state;

    public ButtonContent(O.b0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                w.U_2 rowScope = (w.U_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // 0x11 keeps bits 1 and 16. A flags value of 16 passes and 17 does not. Only a
                // result of 16, together with composer.x() returning true, skips the label.
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    String title = Y2.J.a(R.string.auto_enhance, composer);
                    V0 typographyLocal = C3_2.a;
                    t3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((B3_2) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                    CostEstimate cost = ((EditorUiState) this.state.getValue()).enhanceCost;
                    // A null enhanceCost leaves the title alone. Otherwise, w.e_2.a with a value
                    // built from 8 and then the text from costLabel follow the title, using the
                    // other typography slot.
                    if (cost != null) {
                        w.e_2.a(composer, androidx.compose.foundation.layout.c_2.k(8));
                        t3_2.b(EditorScreenKt.costLabel(cost, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((B3_2) composer.k(typographyLocal)).o, composer, 0, 0, 65534);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                w.U_2 rowScope = (w.U_2) receiver;
                O.p_2 composer = (O.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((flags & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // This branch needs the state to be an O.f0_2 because of the cast. g() of 0 or
                    // 1 gives action_next, and 2 or more gives action_start.
                    t3_2.b(Y2.J.a(((O.f0_2) this.state).g() < 2 ? R.string.action_next : R.string.action_start, composer), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
