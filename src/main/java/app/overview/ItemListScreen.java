/*
 * Builds a column with three parts: a text field bound to the query state, a hint line when items
 * is empty, and a list area whose content is an ItemListContent built from items, role, onSelect
 * and selectedId. The query is read from its state holder and written back through a remembered
 * StateUpdater. The list content object is rebuilt only when one of its four inputs differs from
 * the previous pass, so unchanged inputs reuse the stored instance.
 */
package app.overview;

import L.O1_2;
import L.t3_2;

import O.V_2;
import O.b0_2;
import O.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import Y2.J;

import a3.N_2;

import androidx.compose.foundation.layout.FillElement;

import photo.analysis.ModelRole;

import app.batchedit.StateUpdater;
import ru.callerix.app.R;

import java.util.List;

import w.u;
import w.w_2;

public final class ItemListScreen implements Function2<Object, Object, Object> {
    public final List items;
    public final ModelRole role;
    public final Function1 onSelect;
    public final String selectedId;
    public final b0_2 query;

    public ItemListScreen(List list, ModelRole modelRole, Function1 onSelect, String selectedId, b0_2 query) {
        this.items = list;
        this.role = modelRole;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
        this.query = query;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        // When the low two bits of changed equal 2 and composer.x() returns true, composer.L() is
        // called and no layout is emitted. Any other combination runs the full body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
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
            composer.U();
            // composer.O_3 chooses between creating the node through nodeFactory and calling d0.
            // The same flag also forces the key hash to be written below, even when the stored
            // value already matches.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            O.d_2.R(composer, y0.j_2.f, measurePolicy);
            O.d_2.R(composer, y0.j_2.e, localMap);
            y0.h setKeyHash = y0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                e.d_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            O.d_2.R(composer, y0.j_2.d, materialized);
            b0_2 queryState = this.query;
            String queryText = (String) queryState.getValue();
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            composer.Q(-582355170);
            // The StateUpdater is created only when the slot still holds the empty marker O.l_2.a,
            // so one instance is made and then reused on later passes.
            Object queryUpdater = composer.G();
            V_2 empty = O.l_2.a;
            if (queryUpdater == empty) {
                queryUpdater = new StateUpdater(queryState, 8);
                composer.a0(queryUpdater);
            }
            composer.p(false);
            O1_2.a(queryText, (Function1) queryUpdater, fillElement, false, false, null, OverviewLambdas.fieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            composer.Q(-582349523);
            List list = this.items;
            // An empty list adds the hint_price_none text with a padding of 8 above the list area.
            // The list area is emitted in both cases.
            if (list.isEmpty()) {
                t3_2.b(J.a(R.string.hint_price_none, composer), androidx.compose.foundation.layout.a_2.h(modifier, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            }
            composer.p(false);
            a0.o_2 listModifier = androidx.compose.foundation.layout.c_2.b(modifier, 360);
            composer.Q(-582344158);
            // The checks are combined with | rather than ||, so all four run on every pass. A
            // difference in any one of them, or an empty slot, causes a new ItemListContent to be
            // stored.
            boolean itemsChanged = composer.h(list);
            ModelRole modelRole = this.role;
            boolean roleChanged = itemsChanged | composer.f(modelRole);
            Function1 callback = this.onSelect;
            boolean callbackChanged = roleChanged | composer.f(callback);
            String selected = this.selectedId;
            boolean anyChanged = callbackChanged | composer.f(selected);
            Object listContent = composer.G();
            if (anyChanged || listContent == empty) {
                listContent = new ItemListContent(list, modelRole, callback, selected);
                composer.a0(listContent);
            }
            composer.p(false);
            N_2.a(listModifier, null, null, false, null, null, null, false, (Function1) listContent, composer, 6);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
