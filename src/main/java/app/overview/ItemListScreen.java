package app.overview;

import L.O1_2;
import L.t3_2;

import O.V_2;
import O.b0_2;
import O.m0_2;

import R3.z_2;

import Y2.J;

import a3.N_2;

import androidx.compose.foundation.layout.FillElement;

import photo.analysis.ModelRole;

import app.batchedit.StateUpdater;
import ru.callerix.app.R;

import java.util.List;

import w.u;
import w.w_2;

/**
 * Lays out a column: a query field, a hint when items is empty, then a list built on a modifier
 * sized with 360.
 */
public final class ItemListScreen implements e4.e_2 {
    public final List items;
    public final ModelRole role;
    public final e4.c_2 onSelect;
    public final String selectedId;
    public final b0_2 query;

    public ItemListScreen(List list, ModelRole modelRole, e4.c_2 onSelect, String selectedId, b0_2 query) {
        this.items = list;
        this.role = modelRole;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
        this.query = query;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            a0.l_2 modifier = a0.l_2.a;
            w.d_2 verticalArrangement = w.m_2.a;
            w_2 measurePolicy = u.a(a0.b_2.o, composer, 0);
            int compositeKeyHash = composer.P_3;
            m0_2 localMap = composer.m();
            a0.o_2 materialized = a0.a_2.d(composer, modifier);
            y0.k_2.c.getClass();
            y0.i_2 nodeFactory = y0.j_2.b;
            // U() opens the node group that p(true) closes at the end, so every slot emitted
            // between them becomes a child of this column.
            composer.U();
            // While O_3 is true, l(nodeFactory) creates a fresh node. Otherwise d0() reuses the
            // existing one.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.R(composer, y0.j_2.f, measurePolicy);
            O.d_2.R(composer, y0.j_2.e, localMap);
            y0.h setKeyHash = y0.j_2.g;
            // The key hash is written on insert, or when the stored value differs from
            // compositeKeyHash.
            if (composer.O_3 || !f4.j_2.a(composer.G(), compositeKeyHash)) {
                e.d_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            O.d_2.R(composer, y0.j_2.d, materialized);
            b0_2 queryState = this.query;
            String str = (String) queryState.getValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.Q(-582355170);
            Object G = composer.G();
            V_2 empty = O.l_2.a;
            // This is stored once, with no keys, and later passes reuse the same StateUpdater.
            if (G == empty) {
                G = new StateUpdater(queryState, 8);
                composer.a0(G);
            }
            composer.p(false);
            O1_2.a(str, (e4.c_2) G, fillElement, false, false, null, OverviewLambdas.fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            composer.Q(-582349523);
            List list = this.items;
            // The hint appears only for an empty list. The list below is composed either way.
            if (list.isEmpty()) {
                t3_2.b(J.a(R.string.hint_price_none, composer), androidx.compose.foundation.layout.a_2.h(modifier, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            }
            composer.p(false);
            a0.o_2 b = androidx.compose.foundation.layout.c_2.b(modifier, 360);
            composer.Q(-582344158);
            boolean h = composer.h(list);
            ModelRole modelRole = this.role;
            boolean f = h | composer.f(modelRole);
            e4.c_2 callback = this.onSelect;
            boolean f2 = f | composer.f(callback);
            String str2 = this.selectedId;
            boolean f3 = f2 | composer.f(str2);
            Object G2 = composer.G();
            // ItemListContent is rebuilt when any of list, role, callback or selectedId changes,
            // or on the first pass.
            if (f3 || G2 == empty) {
                G2 = new ItemListContent(list, modelRole, callback, str2);
                composer.a0(G2);
            }
            composer.p(false);
            N_2.a(b, null, null, false, null, null, null, false, (e4.c_2) G2, composer, 6);
            composer.p(true);
        }
        return z_2.a;
    }
}
