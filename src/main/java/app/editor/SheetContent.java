/*
 * Supplies the bodies of the editor's bottom sheets and list items, as a three-argument function
 * over a scope, a composer and a change mask; type chooses which body runs. Types 0 and 1 lay out
 * a padded column. Type 0 shows a styles title, a grid and a row, both backed by PresetsContent;
 * type 1 shows a tools title and one row of tools per action category. Types 2 to 7 and the
 * default each emit one list item whose click handler is an EditorAction or a StraightenAction
 * bound to viewModel. Each handler is read back from composer.G() and is rebuilt only when
 * composer.h reports true or the shared empty marker comes back.
 */
package app.editor;

import L.B3_2;
import L.C3_2;
import L.t3_2;

import O.V0;

import java.util.ArrayList;
import java.util.Iterator;

import app.speech.FilterCatalog;
import photo.analysis.ActionCategory;
import photo.analysis.ActionType;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetContent implements Function3 {
    /**
     * Values 0 and 1 expect a w.x_2 scope and any other value an x.d_2 scope. A scope of the wrong
     * type fails the cast in that branch with ClassCastException.
     */
    public final int type;
    public final EditorViewModel viewModel;

    public SheetContent(EditorViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every composer.G() result is compared with this value by reference. A match makes the
        // branch build a fresh handler even when composer.h returns false.
        O.V_2 empty = O.l_2.a;
        EditorViewModel editorViewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                w.x_2 columnScope = (w.x_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // checkNotNullParameter throws NullPointerException on a null scope before
                // anything is drawn.
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // changed & 17 keeps bits 0 and 4. The branch is skipped only when the result is
                // exactly 16 and composer.x() is true, so changed = 16 may skip while changed = 17
                // or 0 always draws.
                if ((changed & 17) != 16 || !composer.x()) {
                    a0.l_2 modifier = a0.l_2.a;
                    // paddedModifier goes only to the column node. The grid, the subtitle and the
                    // final w.e_2.a call start again from the unpadded modifier.
                    a0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16);
                    w.w_2 measurePolicy = w.u.a(a0.b_2.o, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    O.m0_2 localMap = composer.m();
                    a0.o_2 materializedModifier = a0.a_2.d(composer, paddedModifier);
                    y0.k_2.c.getClass();
                    y0.i_2 nodeFactory = y0.j_2.b;
                    // The branch keeps a fixed order: composer.U(), then composer.l(nodeFactory)
                    // or composer.d0() depending on composer.O_3, then the measure policy, local
                    // map, key hash and modifier. composer.p(true) at the end of the branch is the
                    // counterpart of composer.U().
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.R(composer, y0.j_2.f, measurePolicy);
                    O.d_2.R(composer, y0.j_2.e, localMap);
                    y0.h setCompositeKeyHash = y0.j_2.g;
                    // The hash setter runs when composer.O_3 is set or when composer.G() returns
                    // anything other than the boxed compositeKeyHash; for example, a stored 41
                    // against a current 42 triggers it.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        e.d_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    O.d_2.R(composer, y0.j_2.d, materializedModifier);
                    String title = Y2.J.a(R.string.styles_sheet_title, composer);
                    V0 typographyLocal = C3_2.a;
                    // The title uses the .h field of the typography read through C3_2.a, while the
                    // subtitle below uses .i of the same object.
                    t3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                    y.b_2 columns = new y.b_2(2);
                    a0.o_2 gridModifier = androidx.compose.foundation.layout.c_2.b(modifier, 320);
                    // One value, 8, feeds both grid spacings and the subtitle's padding argument,
                    // so changing it moves all three together.
                    float spacing = 8;
                    w.j_2 horizontalSpacing = new w.j_2(spacing);
                    w.j_2 verticalSpacing = new w.j_2(spacing);
                    // Each composer.Q(key) in these branches is matched by the composer.p(false)
                    // that follows once the handler is stored, and every call site uses a distinct
                    // key.
                    composer.Q(-437840060);
                    boolean gridInvalid = composer.h(editorViewModel);
                    Object gridContent = composer.G();
                    // A new PresetsContent of type 1 is built only when
                    // composer.h(editorViewModel) returns true or the empty marker comes back.
                    // Otherwise the object from composer.G() is passed on as it is.
                    if (gridInvalid || gridContent == empty) {
                        gridContent = new PresetsContent(editorViewModel, 1);
                        composer.a0(gridContent);
                    }
                    composer.p(false);
                    a3.Q_2.a(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, (Function1) gridContent, composer, 1769520, 412);
                    String subtitle = Y2.J.a(R.string.tool_filter, composer);
                    H0.J subtitleStyle = ((B3_2) composer.k(typographyLocal)).i;
                    t3_2.b(subtitle, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532);
                    // Row items are spaced by 6 rather than the grid's 8. The row handler is
                    // PresetsContent type 2, built under the same rule as the grid's handler.
                    w.j_2 rowSpacing = new w.j_2(6);
                    composer.Q(-437825550);
                    boolean rowInvalid = composer.h(editorViewModel);
                    Object rowContent = composer.G();
                    if (rowInvalid || rowContent == empty) {
                        rowContent = new PresetsContent(editorViewModel, 2);
                        composer.a0(rowContent);
                    }
                    composer.p(false);
                    a3.N_2.b(null, null, null, false, rowSpacing, null, null, false, (Function1) rowContent, composer, 24576, 239);
                    w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 24));
                    // Pairs with the composer.U() call earlier in this branch; the composer.L()
                    // path calls neither.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 1: {
                w.x_2 columnScope = (w.x_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                if ((changed & 17) != 16 || !composer.x()) {
                    a0.l_2 modifier = a0.l_2.a;
                    a0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16);
                    w.w_2 measurePolicy = w.u.a(a0.b_2.o, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    O.m0_2 localMap = composer.m();
                    a0.o_2 materializedModifier = a0.a_2.d(composer, paddedModifier);
                    y0.k_2.c.getClass();
                    y0.i_2 nodeFactory = y0.j_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.R(composer, y0.j_2.f, measurePolicy);
                    O.d_2.R(composer, y0.j_2.e, localMap);
                    y0.h setCompositeKeyHash = y0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        e.d_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    O.d_2.R(composer, y0.j_2.d, materializedModifier);
                    t3_2.b(Y2.J.a(R.string.tools_sheet_title, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(C3_2.a)).h, composer, 0, 0, 65534);
                    // This Q call brackets the whole category loop and is matched by the
                    // composer.p(false) after the loop. The inner Q(1520349006) is opened and
                    // matched once for each category.
                    composer.Q(-437806473);
                    S3.d_2 categories = ActionCategory.ENTRIES;
                    ArrayList categoryList = new ArrayList();
                    for (Object category : categories) {
                        // ActionCategory.MANUAL is left out, so for entries X, MANUAL, Y only X
                        // and Y get a row, in ENTRIES order.
                        if (category != ActionCategory.MANUAL) {
                            categoryList.add(category);
                        }
                    }
                    Iterator iterator = categoryList.iterator();
                    while (iterator.hasNext()) {
                        ActionCategory category = (ActionCategory) iterator.next();
                        Iterable tools = FilterCatalog.aiTools;
                        ArrayList categoryTools = new ArrayList();
                        for (Object tool : tools) {
                            // Tools are matched by reference on their category field, in
                            // FilterCatalog.aiTools order. A category with no tools still reaches
                            // the row call below with an empty list.
                            if (((ActionType) tool).category == category) {
                                categoryTools.add(tool);
                            }
                        }
                        w.j_2 toolSpacing = new w.j_2(6);
                        a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, 4, 1);
                        composer.Q(1520349006);
                        // The non-short-circuit | makes both composer.h calls run every time. With
                        // ||, a true first result would skip the second call and change the
                        // sequence of calls the composer sees.
                        boolean invalid = composer.h(categoryTools) | composer.h(editorViewModel);
                        Object toolsContent = composer.G();
                        if (invalid || toolsContent == empty) {
                            // The handler depends on this category's list as well as on the view
                            // model, so each row's ActionCallback gets its own filtered list.
                            toolsContent = new ActionCallback(categoryTools, 0, editorViewModel);
                            composer.a0(toolsContent);
                        }
                        composer.p(false);
                        a3.N_2.b(rowModifier, null, null, false, toolSpacing, null, null, false, (Function1) toolsContent, composer, 24582, 238);
                    }
                    composer.p(false);
                    w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 24));
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 2: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Uses the same change test as the sheet bodies: changed & 17 must equal 16 and
                // composer.x() must be true to take the composer.L() path.
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(20167470);
                    boolean invalid = composer.h(editorViewModel);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        // The items differ only in label and code: EditorAction 21, 22, 23, 27 and
                        // 28, then StraightenAction 1 and 0.
                        onClick = new EditorAction(editorViewModel, 21);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    // Labels come from EditorSingletons fields. Cases 2 to 4, case 7 and the
                    // default pass no icon.
                    L.e0_2.a((Function0) onClick, EditorSingletons.firstItemLabel, null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 3: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(20171727);
                    boolean invalid = composer.h(editorViewModel);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        onClick = new EditorAction(editorViewModel, 22);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    L.e0_2.a((Function0) onClick, EditorSingletons.secondItemLabel, null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 4: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(20176044);
                    boolean invalid = composer.h(editorViewModel);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        onClick = new EditorAction(editorViewModel, 23);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    L.e0_2.a((Function0) onClick, EditorSingletons.thirdItemLabel, null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 5: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(-159709475);
                    boolean invalid = composer.h(editorViewModel);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        onClick = new EditorAction(editorViewModel, 27);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    // Only cases 5 and 6 pass an icon from EditorSingletons. Along with it they
                    // pass 24624 and 2028 where the items without an icon pass 48 and 2044.
                    L.e0_2.a((Function0) onClick, EditorSingletons.fourthItemLabel, null, false, EditorSingletons.fourthItemIcon, null, null, null, null, null, null, composer, 24624, 0, 2028);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 6: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(-159703876);
                    boolean invalid = composer.h(editorViewModel);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        onClick = new EditorAction(editorViewModel, 28);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    L.e0_2.a((Function0) onClick, EditorSingletons.fifthItemLabel, null, false, EditorSingletons.fifthItemIcon, null, null, null, null, null, null, composer, 24624, 0, 2028);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 7: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    composer.Q(-159698591);
                    boolean invalid = composer.h(editorViewModel);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        onClick = new StraightenAction(editorViewModel, 1);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    L.e0_2.a((Function0) onClick, EditorSingletons.sixthItemLabel, null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                } else {
                    composer.L();
                }
                return unit;
            }
            // Catches every type outside 0 to 7 and shows the seventh label with StraightenAction
            // code 0.
            default: {
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 17) != 16 || !composer.x()) {
                    // The Q key values differ between all eight item branches and from the keys
                    // used in the sheet branches.
                    composer.Q(-159695648);
                    boolean invalid = composer.h(editorViewModel);
                    Object onClick = composer.G();
                    if (invalid || onClick == empty) {
                        onClick = new StraightenAction(editorViewModel, 0);
                        composer.a0(onClick);
                    }
                    composer.p(false);
                    L.e0_2.a((Function0) onClick, EditorSingletons.seventhItemLabel, null, false, null, null, null, null, null, null, null, composer, 48, 0, 2044);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
