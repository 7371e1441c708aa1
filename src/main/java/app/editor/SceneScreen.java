/*
 * Emits one of two screens, chosen by the constructor used, through four fields that hold
 * different types in each case. Case 0 fills a bar with three slots: SceneContent case 0 as the
 * title, PreviewContentBuilder wrapping the back callback, and AppBarActions as the actions; all
 * of them share the editor state holder. Case 1 lays out a column with a model label, prefixed
 * when the Config has no override for the role, and a line naming the first non-null model in the
 * list.
 */
package app.editor;

import L.B3_2;
import L.C3_2;
import L.t3_2;

import android.content.Context;

import app.batchedit.PreviewContentBuilder;
import settings.Config;

import photo.analysis.ModelInfo;
import photo.analysis.ModelRole;

import java.util.List;

import ru.callerix.app.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are typed Object because their meaning depends on caseId; each branch casts them back
 * to the types its constructor stored.
 */
public final class SceneScreen implements Function2<Object, Object, Object> {
    public final int caseId;
    public final Object state;
    public final Object value;
    public final Object content;
    public final O.b0_2 extra;

    /**
     * Sets up case 1: a nullable model name, a list of ModelInfo entries, the role used as the
     * override key, and a holder of Config.
     */
    public SceneScreen(String str, List list, ModelRole modelRole, O.b0_2 extra) {
        this.caseId = 1;
        this.state = str;
        this.value = list;
        this.content = modelRole;
        this.extra = extra;
    }

    /**
     * Sets up case 0: a view model, the EditorUiState holder, a back callback, and a Context for
     * the share action.
     */
    public SceneScreen(EditorViewModel editorViewModel, O.b0_2 extra, kotlin.jvm.functions.Function0 onBack, Context context) {
        this.caseId = 0;
        this.state = editorViewModel;
        this.extra = extra;
        this.value = onBack;
        this.content = context;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object value = this.value;
        Object content = this.content;
        O.b0_2 extra = this.extra;
        switch (this.caseId) {
            case 0:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                        // Each slot is wrapped by W.f_2.b with its own fixed key, and extra serves
                        // as the EditorUiState holder for both SceneContent and AppBarActions.
                        L.r_2.b(W.f_2.b(-1179833984, new SceneContent(0, extra, (EditorViewModel) this.state), composer), null,
                                W.f_2.b(1612035006, new PreviewContentBuilder((Function0) value, 2), composer),
                                W.f_2.b(1902475829, new AppBarActions((EditorViewModel) this.state, (Context) content, extra), composer), 0.0F, null, null, composer, 3462,
                                242);
                    } else {
                        composer.L();
                    }
                    break;
                }
            default:
                {
                    O.p_2 composer = (O.p_2) arg;
                    if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                        a0.l_2 modifier = a0.l_2.a;
                        w.d_2 arrangement = w.m_2.a;
                        w.w_2 columnPolicy = w.u.a(a0.b_2.o, composer, 0);
                        int keyHash = composer.P_3;
                        O.m0_2 localMap = composer.m();
                        a0.o_2 materialized = a0.a_2.d(composer, modifier);
                        y0.k_2.c.getClass();
                        y0.i_2 factory = y0.j_2.b;
                        composer.U();
                        // O_3 true means inserting, so the column node is created with the
                        // factory; otherwise d0() reuses it.
                        if (composer.O_3) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        O.d_2.R(composer, y0.j_2.f, columnPolicy);
                        O.d_2.R(composer, y0.j_2.e, localMap);
                        y0.h setKeyHash = y0.j_2.g;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                            e.d_2.o(keyHash, composer, keyHash, setKeyHash);
                        }
                        O.d_2.R(composer, y0.j_2.d, materialized);
                        // Each conditional block opens its own group and closes it with p(false),
                        // so the slot layout stays the same whichever way the branch goes.
                        composer.Q(2120856865);
                        String str = (String) this.state;
                        String label = str;
                        if (str != null) {
                            // Prefix the name when no override is configured for this role
                            composer.Q(2120857049);
                            // For example, str "x" with no override for the role gives "<model_auto
                            // label>: x". With an override, it stays "x".
                            label = ((Config) extra.getValue()).overrides.get((ModelRole) content) != null ? str : D.Y_2.q(Y2.J.a(R.string.model_auto, composer), ": ", str);
                            composer.p(false);
                        }
                        composer.p(false);
                        composer.Q(2120856697);
                        // A null str shows only the plain R.string.model_auto label, and the override
                        // map is never read.
                        if (label == null) {
                            label = Y2.J.a(R.string.model_auto, composer);
                        }
                        composer.p(false);
                        t3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131070);
                        // Nulls are removed first: [null, m1, m2] gives m1, and an empty or
                        // all-null list gives null, so no second line is shown.
                        ModelInfo requiredModel = (ModelInfo) CollectionsKt.firstOrNull(CollectionsKt.filterNotNull((Iterable) (List) value));
                        composer.Q(2120864712);
                        if (requiredModel != null) {
                            // The model's name is the only format argument, shown in the .l text
                            // style.
                            t3_2.b(Y2.J.b(R.string.model_default, new Object[]{requiredModel.name}, composer), null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).l, composer, 0, 0, 65534);
                        }
                        composer.p(false);
                        // p(true) closes the column node opened above.
                        composer.p(true);
                    } else {
                        composer.L();
                    }
                    break;
                }
        }
        return unit;
    }
}
