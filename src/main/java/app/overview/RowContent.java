package app.overview;

import D.Y_2;

import L.B3_2;
import L.C3_2;
import L.r_2;
import L.t3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import photo.analysis.ModelInfo;

import app.editor.SheetScaffold;
import app.toolbar.ToolbarLambdas;

/**
 * Renders one of three row slots, picked by kind. 0 shows the model's display name, 1 shows the id
 * with optional detail text, and any other value builds an r_2 title block from the two Function0
 * fields. The casts on first and second must match the kind, or they throw.
 */
public final class RowContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public RowContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                O.p_2 composer = (O.p_2) composerArg;
                // When the low two flag bits equal 2 and x() is true, L() is called and nothing is
                // emitted for this row.
                if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                    break;
                } else {
                    ModelInfo modelInfo = (ModelInfo) this.first;
                    String selectedId = (String) this.second;
                    // Mark the currently selected entry with a check mark
                    String label = Y_2.g(modelInfo.name, Intrinsics.areEqual(modelInfo.id, selectedId) ? " ✓" : "");
                    t3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                }
            case 1:
                O.p_2 composer2 = (O.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                    break;
                } else {
                    String id = ((ModelInfo) this.first).id;
                    String detail = (String) this.second;
                    // When second is null, the text is the id alone. Otherwise it is appended
                    // after " · ", so id "m1" with detail "0.04/img" gives "m1 · 0.04/img".
                    t3_2.b(id.concat((detail == null || (detail = " · ".concat(detail)) == null) ? "" : detail), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer2.k(C3_2.a)).l, composer2, 0, 0, 65534);
                    break;
                }
            default:
                O.p_2 composer3 = (O.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    break;
                } else {
                    r_2.b(ToolbarLambdas.title, null, null, W.f_2.b(691956728, new SheetScaffold((Function0) this.first, 2, (Function0) this.second), composer3), 0.0f, null, null, composer3, 3078, 246);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
