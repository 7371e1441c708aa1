/*
 * Emits one of five small UI pieces, chosen by caseId, all reading a single shared state holder
 * whose value type depends on the case. Case 0 draws a save icon tinted by the editor's step
 * index. Case 1 shows a hint or voice label, and case 2 draws a mic icon tinted by a Boolean. Case
 * 3 lays out a consent column with a toggle, and the default case shows a text input bound to a
 * String. Both icons are built from path data on first use and stored in static fields for later
 * passes.
 */
package app.editor;

import L.B3_2;
import L.C3_2;
import L.H0_2;
import L.O1_2;
import L.t3_2;

import Y2.K4_2;
import Y2.P4_2;

import androidx.compose.foundation.layout.FillElement;

import app.batchedit.StateUpdater;

import java.util.ArrayList;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The caller must pair each caseId with a matching state type: EditorUiState for 0, Boolean for 1
 * to 3, and String for any other id. A mismatch fails with a ClassCastException at getValue().
 */
public final class ControlPanel implements Function2<Object, Object, Object> {
    /**
     * Values other than 0 to 3 all select the default branch.
     */
    public final int caseId;
    public final O.b0_2 state;

    public ControlPanel(O.b0_2 state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        // Read only by case 1.
        int micLabelId = R.string.voice_input;
        // The slot sentinel; composer.G() returns it when nothing has been stored yet, so a cached
        // object is created on the first pass.
        O.V_2 emptyValue = O.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        O.b0_2 state = this.state;
        switch (this.caseId) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) arg;
                    // Same skip rule as the other cases: masked bits equal to 2 with composer.x()
                    // true means only composer.L() runs.
                    if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                        // Builds the Save icon once and caches it
                        n0.e_2 icon = P4_2.a;
                        // P4_2.a is static, so the path below is built only while it is null, and
                        // later passes reuse the stored icon.
                        if (icon == null) {
                            n0.d_2 builder = new n0.d_2("Filled.Save", false);
                            int vectorDefaults = n0.A_2.a;
                            app.graphics.SolidColor fill = new app.graphics.SolidColor(h0.u.b);
                            H4.n_2 path = new H4.n_2(3);
                            path.l(17.0F, 3.0F);
                            path.j(5.0F, 3.0F);
                            path.g(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.o(14.0F);
                            path.g(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                            path.i(14.0F);
                            path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.j(21.0F, 7.0F);
                            path.k(-4.0F, -4.0F);
                            path.e();
                            path.l(12.0F, 19.0F);
                            path.g(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                            path.m(1.34F, -3.0F, 3.0F, -3.0F);
                            path.m(3.0F, 1.34F, 3.0F, 3.0F);
                            path.m(-1.34F, 3.0F, -3.0F, 3.0F);
                            path.e();
                            path.l(15.0F, 9.0F);
                            path.j(5.0F, 9.0F);
                            path.j(5.0F, 5.0F);
                            path.i(10.0F);
                            path.o(4.0F);
                            path.e();
                            // The nodes are handed to the builder before builder.b() runs, so the
                            // cached icon contains all three subpaths.
                            n0.d_2.a(builder, path.d, fill);
                            icon = builder.b();
                            P4_2.a = icon;
                        }
                        String description = Y2.J.a(R.string.action_save, composer);
                        long tint;
                        // For example, index 0 gives the .q colour and index 2 gives the .a
                        // colour. Each branch opens its own group key, and both are closed by the
                        // p(false) below.
                        if (((EditorUiState) state.getValue()).index > 0) {
                            composer.Q(1519903264);
                            tint = ((L.g0_2) composer.k(L.i0_2.a)).a;
                        } else {
                            composer.Q(1519904514);
                            tint = ((L.g0_2) composer.k(L.i0_2.a)).q;
                        }
                        composer.p(false);
                        H0_2.a(icon, description, null, tint, composer, 0, 4);
                    } else {
                        composer.L();
                    }
                    break;
                }
            case 1:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                        // A false state shows R.string.input_hint and a true state shows micLabelId.
                        t3_2.b(Y2.J.a(!((Boolean) state.getValue()).booleanValue() ? R.string.input_hint : micLabelId, composer), null, 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).l, composer,
                                0, 0, 65534);
                    } else {
                        composer.L();
                    }
                    break;
                }
            case 2:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                        // Builds the Mic icon once and caches it
                        n0.e_2 icon = K4_2.a;
                        if (icon == null) {
                            n0.d_2 builder = new n0.d_2("Filled.Mic", false);
                            int vectorDefaults = n0.A_2.a;
                            app.graphics.SolidColor fill = new app.graphics.SolidColor(h0.u.b);
                            H4.n_2 path = new H4.n_2(3);
                            path.l(12.0F, 14.0F);
                            path.g(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                            path.j(15.0F, 5.0F);
                            path.g(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            // nodes is the path's own list, so the two nodes added directly sit
                            // between the path calls in order, and the same list is given to the
                            // builder.
                            ArrayList nodes = path.d;
                            nodes.add(new n0.m_2(9.0F, 3.34F, 9.0F, 5.0F));
                            path.o(6.0F);
                            path.g(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.e();
                            path.l(17.3F, 11.0F);
                            path.g(0.0F, 3.0F, -2.54F, 5.1F, -5.3F, 5.1F);
                            nodes.add(new n0.m_2(6.7F, 14.0F, 6.7F, 11.0F));
                            path.j(5.0F, 11.0F);
                            path.g(0.0F, 3.41F, 2.72F, 6.23F, 6.0F, 6.72F);
                            path.j(11.0F, 21.0F);
                            path.i(2.0F);
                            path.o(-3.28F);
                            path.g(3.28F, -0.48F, 6.0F, -3.3F, 6.0F, -6.72F);
                            path.i(-1.7F);
                            path.e();
                            n0.d_2.a(builder, nodes, fill);
                            icon = builder.b();
                            // Stored statically, like the save icon, so later passes skip the path
                            // work.
                            K4_2.a = icon;
                        }
                        String description = Y2.J.a(R.string.voice_input, composer);
                        long tint;
                        // A true state picks the .w colour and a false state picks .q.
                        if ((Boolean) state.getValue()) {
                            composer.Q(-147907619);
                            tint = ((L.g0_2) composer.k(L.i0_2.a)).w;
                        } else {
                            composer.Q(-147906431);
                            tint = ((L.g0_2) composer.k(L.i0_2.a)).q;
                        }
                        composer.p(false);
                        H0_2.a(icon, description, null, tint, composer, 0, 4);
                    } else {
                        composer.L();
                    }
                    break;
                }
            case 3:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                        // Column: a title, then a row with a toggle and its label
                        a0.l_2 modifier = a0.l_2.a;
                        w.d_2 arrangement = w.m_2.a;
                        // Column measure policy with horizontal alignment a0.b_2.o; the steps that
                        // follow emit one layout node.
                        w.w_2 columnPolicy = w.u.a(a0.b_2.o, composer, 0);
                        int keyHash = composer.P_3;
                        O.m0_2 localMap = composer.m();
                        a0.o_2 materialized = a0.a_2.d(composer, modifier);
                        y0.k_2.c.getClass();
                        y0.i_2 factory = y0.j_2.b;
                        // composer.U() starts the node. While O_3 is true the composer is
                        // inserting, so the node is created with the factory; otherwise d0()
                        // reuses the existing one.
                        composer.U();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        y0.h setPolicy = y0.j_2.f;
                        O.d_2.R(composer, setPolicy, columnPolicy);
                        y0.h setLocalMap = y0.j_2.e;
                        O.d_2.R(composer, setLocalMap, localMap);
                        y0.h setKeyHash = y0.j_2.g;
                        // The key hash is written only when inserting or when the stored value
                        // differs, which avoids a redundant update on each pass.
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            e.d_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        y0.h setModifier = y0.j_2.d;
                        O.d_2.R(composer, setModifier, materialized);
                        // Title text of the column, with the default style.
                        t3_2.b(Y2.J.a(R.string.consent_message, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                        a0.f_2 verticalAlignment = a0.b_2.n;
                        // A nested row with vertical alignment a0.b_2.n, emitted the same way as
                        // the column.
                        w.T_2 rowPolicy = w.S_2.a(w.m_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P_3;
                        O.m0_2 rowLocalMap = composer.m();
                        a0.o_2 rowMaterialized = a0.a_2.d(composer, modifier);
                        composer.U();
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.R(composer, setPolicy, rowPolicy);
                        O.d_2.R(composer, setLocalMap, rowLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowKeyHash)) {
                            e.d_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        O.d_2.R(composer, setModifier, rowMaterialized);
                        boolean checked = (Boolean) state.getValue();
                        composer.Q(-147878257);
                        // The slot is compared only to the sentinel, so StateUpdater(state, 3) is
                        // created once and reused on all later passes.
                        Object remembered = composer.G();
                        if (remembered == emptyValue) {
                            remembered = new StateUpdater(state, 3);
                            composer.a0(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        composer.p(false);
                        // The toggle gets the current Boolean and the cached updater as its change
                        // callback.
                        L.O_2.a(checked, onCheckedChange, null, false, null, null, composer, 48);
                        t3_2.b(Y2.J.a(R.string.consent_dont_ask, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 0, 0, 131070);
                        // The first p(true) closes the row and the second closes the column, in
                        // reverse order of opening.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    break;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                        // The current String value is passed straight to the input on each pass.
                        String str = (String) state.getValue();
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                        composer.Q(-437944729);
                        Object remembered = composer.G();
                        if (remembered == emptyValue) {
                            // Created only on the first pass, like the updater in case 3.
                            remembered = new StateUpdater(state, 4);
                            composer.a0(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.p(false);
                        // The String, the cached updater and the fill modifier go to O1_2.a, with
                        // ButtonStyles.style20 in one of its slots.
                        O1_2.a(str, onValueChange, fillModifier, false, false, null, null, ButtonStyles.style20, null, null, null, null, null, false, null,
                                null, null, false, 0, 0, null, null, null, composer, 12583344, 0, 0, 8388472);
                    } else {
                        composer.L();
                    }
                    break;
                }
        }
        // Every branch returns Unit.
        return unit;
    }
}
