/*
 * Provides scoped content for three containers, chosen by variant, using two untyped payload
 * fields whose meaning changes per variant. Variant 0 lays out a bottom-sheet column with padding
 * 16. The column holds a title, a ready or progress line from a FaceVariantsState, and a grid
 * whose items come from an ActionCallback built from that state and the view model. Variant 1 adds
 * one top bar action, only while a list held in state is non-empty. Any other variant adds two top
 * bar actions that call the two stored functions.
 */
package app.editor;

import L.B3_2;
import L.C3_2;
import L.X0_2;
import L.t3_2;

import O.V0;

import app.actions.ActionIcons;
import app.screens.Defaults;
import app.screens.ToolbarActions;
import app.serialization.ActionHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ru.callerix.app.R;

public final class SheetScaffold implements Function3 {
    public final int variant;
    /**
     * Variant 0 expects a FaceVariantsState here, variant 1 a ToolbarActions, and other variants a
     * Function0. Any other type fails with ClassCastException when invoked.
     */
    public final Object first;
    /**
     * Variant 0 expects the EditorViewModel, variant 1 a state whose value is a List, and other
     * variants a second Function0.
     */
    public final Object second;

    public SheetScaffold(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        O.V_2 empty = O.l_2.a;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.variant) {
            case 0: {
                w.x_2 columnScope = (w.x_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    a0.l_2 companion = a0.l_2.a;
                    float padding = 16;
                    a0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(companion, padding);
                    w.w_2 measurePolicy = w.u.a(a0.b_2.o, composer, 0);
                    // keyHash is captured from composer.P_3 before the node is emitted. It is
                    // later compared with composer.G() to decide whether e.d_2.o runs.
                    int keyHash = composer.P_3;
                    O.m0_2 localMap = composer.m();
                    a0.o_2 materializedModifier = a0.a_2.d(composer, paddedModifier);
                    y0.k_2.c.getClass();
                    y0.i_2 nodeFactory = y0.j_2.b;
                    // Emits the column node, creating it on first composition.
                    composer.U();
                    // composer.O_3 selects between composer.l(nodeFactory) and composer.d0(). The
                    // same flag forces the keyHash update further down.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.R(composer, y0.j_2.f, measurePolicy);
                    O.d_2.R(composer, y0.j_2.e, localMap);
                    y0.h setKeyHash = y0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), keyHash)) {
                        e.d_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    O.d_2.R(composer, y0.j_2.d, materializedModifier);
                    String title = Y2.J.a(R.string.face_variants_title, composer);
                    V0 typographyLocal = C3_2.a;
                    t3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((B3_2) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                    FaceVariantsState variantsState = (FaceVariantsState) first;
                    // The format arguments are the ready count and the total; for example, 3 ready
                    // of 8 gives [3, 8]. running false picks face_variants_ready and true picks
                    // face_variants_progress, both with the same two numbers.
                    t3_2.b(Y2.J.b(!variantsState.running ? R.string.face_variants_ready : R.string.face_variants_progress, new Object[]{variantsState.ready.size(), variantsState.total}, composer), null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(typographyLocal)).l, composer,
                            0, 0, 65534);
                    float spacing = 8;
                    w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, spacing));
                    y.b_2 columns = new y.b_2(2);
                    // Both arrangements and the value passed to w.e_2.a above reuse spacing, so
                    // changing 8 changes all three together.
                    w.j_2 horizontalArrangement = new w.j_2(spacing);
                    w.j_2 verticalArrangement = new w.j_2(spacing);
                    a0.o_2 gridModifier = androidx.compose.foundation.layout.c_2.b(companion, 420);
                    composer.Q(1520264361);
                    boolean stateChanged = composer.h(variantsState);
                    EditorViewModel editorViewModel = (EditorViewModel) second;
                    // The non-short-circuit | evaluates composer.h for both objects on every pass,
                    // even when the first call already returns true.
                    boolean invalid = stateChanged | composer.h(editorViewModel);
                    Object gridContent = composer.G();
                    if (invalid || gridContent == empty) {
                        gridContent = new ActionCallback(variantsState, 1, editorViewModel);
                        composer.a0(gridContent);
                    }
                    composer.p(false);
                    // The remembered gridContent supplies the grid items. It is built from the same
                    // variantsState that the header text above reads.
                    a3.Q_2.a(columns, gridModifier, null, null, false, verticalArrangement, horizontalArrangement, null, false, (Function1) gridContent, composer, 1769520, 412);
                    w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(companion, padding));
                    // The branch ends with composer.p(true), after the trailing w.e_2.a built from
                    // padding. It follows the single composer.U() call above, and the column
                    // content is emitted between the two.
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                w.U_2 rowScope = (w.U_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else if (!((List) ((O.b0_2) second).getValue()).isEmpty()) {
                    composer.Q(5345460);
                    ToolbarActions toolbarActions = (ToolbarActions) first;
                    boolean invalid = composer.h(toolbarActions);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        // ActionHandler is built with 12 and toolbarActions. It is kept until
                        // composer.h(toolbarActions) returns true or composer.G() returns the
                        // value held in empty.
                        onClick = new ActionHandler(12, toolbarActions);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    X0_2.f((Function0) onClick, null, false, null, null, Defaults.actionIcon, composer, 196608, 30);
                }
                return unit;
            }
            default: {
                w.U_2 rowScope = (w.U_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    W.a_2 leadingIcon = ActionIcons.leadingActionIcon;
                    // first is the leading button's click function and second the trailing one's,
                    // drawn in that order. Both are passed through unchanged, with no caching.
                    X0_2.f((Function0) first, null, false, null, null, leadingIcon, composer, 196608, 30);
                    W.a_2 trailingIcon = ActionIcons.trailingActionIcon;
                    X0_2.f((Function0) second, null, false, null, null, trailingIcon, composer, 196608, 30);
                }
                return unit;
            }
        }
    }
}
