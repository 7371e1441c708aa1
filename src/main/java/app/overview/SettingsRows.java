/*
 * Provides the settings screen's section heading and switch row as plain composable calls.
 * SwitchRow holds no state of its own: checked is only read from the parameter. So the row shows a
 * new value only when the caller recomposes with the value it received through onCheckedChange.
 * The row's click action is reused across recompositions until checked or onCheckedChange changes.
 */
package app.overview;

import L.B3_2;
import L.C3_2;
import L.t3_2;

import O.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The settings screen's own small composables, which the build placed in this class: a section
 * header and a labelled switch row. OverviewScreen is their only caller.
 */
public final class SettingsRows {
    /** A section title in the h text style (the typography's title style). */
    public static final void SectionTitle(String title, p_2 composer, int changed) {
        t3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).h, composer, 0, 0, 65534);
    }

    /**
     * A full-width row with the title, weighted to take the free space, and a switch at the end.
     * Clicking anywhere in the row flips the switch too, so both report the new value through
     * onCheckedChange.
     */
    public static final void SwitchRow(String title, boolean checked, Function1 onCheckedChange, p_2 composer, int changed) {
        composer.Q(-1297516244);
        // The toggle is rebuilt when the value or the callback changes, so it always flips the
        // value shown now.
        boolean toggleChanged = composer.d(checked ? 1 : 0) | composer.h(onCheckedChange);
        // Only checked and onCheckedChange decide whether a new action is needed. The title plays
        // no part, since ToggleAction does not use it.
        Object toggle = composer.G();
        if (toggleChanged || toggle == O.l_2.a) {
            // For example, with checked true the stored action sends false. Once the caller
            // recomposes with false, a new ToggleAction is stored and the next click sends true.
            toggle = new ToggleAction(onCheckedChange, checked);
            composer.a0(toggle);
        }
        Function0 onToggle = (Function0) toggle;
        composer.p(false);
        a0.o_2 rowModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, false, null, onToggle, 7);
        w.T_2 rowPolicy = w.S_2.a(w.m_2.a, a0.b_2.n, composer, 48);
        int rowKeyHash = composer.P_3;
        O.m0_2 rowLocalMap = composer.m();
        a0.o_2 rowMaterialized = a0.a_2.d(composer, rowModifier);
        y0.k_2.c.getClass();
        y0.i_2 factory = y0.j_2.b;
        composer.U();
        if (composer.O_3) {
            composer.l(factory);
        } else {
            composer.d0();
        }
        O.d_2.R(composer, y0.j_2.f, rowPolicy);
        O.d_2.R(composer, y0.j_2.e, rowLocalMap);
        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
            e.d_2.o(rowKeyHash, composer, rowKeyHash, y0.j_2.g);
        }
        O.d_2.R(composer, y0.j_2.d, rowMaterialized);
        t3_2.b(title, w.U_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        // checked and onCheckedChange reach the switch as given, with no ToggleAction between
        // them. So a switch change and a row click take different paths to the same callback.
        material.Switches.Switch(checked, onCheckedChange, composer, 0);
        // Closes the row.
        composer.p(true);
    }

    /** The row's click: hands the opposite of the shown value to onCheckedChange. */
    static final class ToggleAction implements Function0 {
        public final Function1 onCheckedChange;
        public final boolean checked;

        ToggleAction(Function1 onCheckedChange, boolean checked) {
            this.onCheckedChange = onCheckedChange;
            this.checked = checked;
        }

        @Override
        public final Object invoke() {
            this.onCheckedChange.invoke(Boolean.valueOf(!this.checked));
            return Unit.INSTANCE;
        }
    }
}
