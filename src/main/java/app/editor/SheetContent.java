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

/**
 * One composable body per type. Types 0 and 1 build a column inside a bottom sheet. Types 2 to 7,
 * and any higher value, each emit one list item with a fixed label and action.
 */
public final class SheetContent implements Function3 {
    public final int type;
    public final EditorViewModel viewModel;

    public SheetContent(EditorViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every lazily built object below is compared against this sentinel. A match forces the
        // object to be built and stored with a0.
        O.V_2 empty = O.l_2.a;
        EditorViewModel editorViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                w.x_2 columnScope = (w.x_2) scopeArg;
                O.p_2 composer = (O.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // The mask 17 keeps bits 0 and 4. The body is skipped only when they read 16 and
                // composer.x() returns true. For example, changed 16 can skip, but 17 or 0 never
                // does.
                if ((changed & 17) != 16 || !composer.x()) {
                    a0.l_2 modifier = a0.l_2.a;
                    a0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16);
                    w.w_2 measurePolicy = w.u.a(a0.b_2.o, composer, 0);
                    int compositeKeyHash = composer.P_3;
                    O.m0_2 localMap = composer.m();
                    a0.o_2 materializedModifier = a0.a_2.d(composer, paddedModifier);
                    y0.k_2.c.getClass();
                    y0.i_2 nodeFactory = y0.j_2.b;
                    // This U() pairs with the p(true) that ends the branch. The title, grid,
                    // subtitle, row and spacer are all emitted between them.
                    composer.U();
                    // Either path is followed by the same four R calls in this order, with the
                    // materialized modifier last.
                    if (composer.O_3) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    O.d_2.R(composer, y0.j_2.f, measurePolicy);
                    O.d_2.R(composer, y0.j_2.e, localMap);
                    y0.h setCompositeKeyHash = y0.j_2.g;
                    // The hash setter runs only when O_3 is set or the value from G() differs from
                    // compositeKeyHash, so an unchanged hash is not written again.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        e.d_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    O.d_2.R(composer, y0.j_2.d, materializedModifier);
                    String title = Y2.J.a(R.string.styles_sheet_title, composer);
                    V0 typographyLocal = C3_2.a;
                    t3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer.k(typographyLocal)).h, composer, 0, 0, 65534);
                    y.b_2 columns = new y.b_2(2);
                    a0.o_2 gridModifier = androidx.compose.foundation.layout.c_2.b(modifier, 320);
                    // One value serves as both grid gaps and the subtitle's top offset, so
                    // changing it moves all three.
                    float spacing = 8;
                    w.j_2 horizontalSpacing = new w.j_2(spacing);
                    w.j_2 verticalSpacing = new w.j_2(spacing);
                    // On every path, each Q in this method is followed by exactly one p(false). A
                    // return placed between them would leave the pair unbalanced.
                    composer.Q(-437840060);
                    boolean invalid = composer.h(editorViewModel);
                    Object gridContent = composer.G();
                    if (invalid || gridContent == empty) {
                        // PresetsContent mode 1 fills the two-column grid, and mode 2 below fills
                        // the row. Each is rebuilt only when h(editorViewModel) returns true or
                        // the slot holds the sentinel.
                        gridContent = new PresetsContent(editorViewModel, 1);
                        composer.a0(gridContent);
                    }
                    composer.p(false);
                    // The same spacing object values feed both grid axes, so they stay equal.
                    a3.Q_2.a(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, (Function1) gridContent, composer, 1769520, 412);
                    String subtitle = Y2.J.a(R.string.tool_filter, composer);
                    H0.J subtitleStyle = ((B3_2) composer.k(typographyLocal)).i;
                    t3_2.b(subtitle, androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, spacing, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532);
                    w.j_2 rowSpacing = new w.j_2(6);
                    composer.Q(-437825550);
                    boolean invalid2 = composer.h(editorViewModel);
                    Object rowContent = composer.G();
                    if (invalid2 || rowContent == empty) {
                        rowContent = new PresetsContent(editorViewModel, 2);
                        composer.a0(rowContent);
                    }
                    composer.p(false);
                    a3.N_2.b(null, null, null, false, rowSpacing, null, null, false, (Function1) rowContent, composer, 24576, 239);
                    w.e_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 24));
                    composer.p(true);
                } else {
                    composer.L();
                }
                return unit;
            case 1:
                w.x_2 columnScope2 = (w.x_2) scopeArg;
                O.p_2 composer2 = (O.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$ModalBottomSheet");
                if ((changed2 & 17) != 16 || !composer2.x()) {
                    a0.l_2 modifier2 = a0.l_2.a;
                    a0.o_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.h(modifier2, 16);
                    w.w_2 measurePolicy2 = w.u.a(a0.b_2.o, composer2, 0);
                    int compositeKeyHash2 = composer2.P_3;
                    O.m0_2 localMap2 = composer2.m();
                    a0.o_2 materializedModifier2 = a0.a_2.d(composer2, paddedModifier2);
                    y0.k_2.c.getClass();
                    y0.i_2 nodeFactory2 = y0.j_2.b;
                    composer2.U();
                    if (composer2.O_3) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    O.d_2.R(composer2, y0.j_2.f, measurePolicy2);
                    O.d_2.R(composer2, y0.j_2.e, localMap2);
                    y0.h setCompositeKeyHash2 = y0.j_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.G(), Integer.valueOf(compositeKeyHash2))) {
                        e.d_2.o(compositeKeyHash2, composer2, compositeKeyHash2, setCompositeKeyHash2);
                    }
                    O.d_2.R(composer2, y0.j_2.d, materializedModifier2);
                    t3_2.b(Y2.J.a(R.string.tools_sheet_title, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((B3_2) composer2.k(C3_2.a)).h, composer2, 0, 0, 65534);
                    composer2.Q(-437806473);
                    // MANUAL is dropped, and every other category gets its own row, in
                    // ActionCategory.ENTRIES order.
                    S3.d_2 categories = ActionCategory.ENTRIES;
                    ArrayList categoryList = new ArrayList();
                    for (Object category : categories) {
                        if (category != ActionCategory.MANUAL) {
                            categoryList.add(category);
                        }
                    }
                    // The group opened with -437806473 wraps the whole loop and closes with the
                    // p(false) after it.
                    Iterator iterator = categoryList.iterator();
                    while (iterator.hasNext()) {
                        ActionCategory category = (ActionCategory) iterator.next();
                        // FilterCatalog.aiTools is scanned once per category. A category with no
                        // matching tools still emits a row with no items.
                        Iterable tools = FilterCatalog.aiTools;
                        ArrayList categoryTools = new ArrayList();
                        for (Object tool : tools) {
                            if (((ActionType) tool).category == category) {
                                categoryTools.add(tool);
                            }
                        }
                        w.j_2 toolSpacing = new w.j_2(6);
                        a0.o_2 rowModifier = androidx.compose.foundation.layout.a_2.j(modifier2, 0.0f, 4, 1);
                        // Each category opens and closes its own Q/p(false) pair inside the outer
                        // group.
                        composer2.Q(1520349006);
                        // The non-short-circuit | runs both h calls on every pass. categoryTools
                        // is a new list each time.
                        boolean invalid3 = composer2.h(categoryTools) | composer2.h(editorViewModel);
                        Object toolsContent = composer2.G();
                        if (invalid3 || toolsContent == empty) {
                            // ActionCallback gets only this category's tools, so each row shows a
                            // disjoint slice of aiTools.
                            toolsContent = new ActionCallback(categoryTools, 0, editorViewModel);
                            composer2.a0(toolsContent);
                        }
                        composer2.p(false);
                        a3.N_2.b(rowModifier, null, null, false, toolSpacing, null, null, false, (Function1) toolsContent, composer2, 24582, 238);
                    }
                    composer2.p(false);
                    w.e_2.a(composer2, androidx.compose.foundation.layout.c_2.b(modifier2, 24));
                    composer2.p(true);
                } else {
                    composer2.L();
                }
                return unit;
            case 2:
                x.d_2 itemScope = (x.d_2) scopeArg;
                O.p_2 composer3 = (O.p_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.x()) {
                    // Cases 2 onward share one shape: a click handler stored once per view model,
                    // passed to L.e0_2.a with a label from EditorSingletons.
                    composer3.Q(20167470);
                    boolean invalid4 = composer3.h(editorViewModel);
                    Object onClick = composer3.G();
                    if (invalid4 || onClick == empty) {
                        // The items differ only in label and code: EditorAction 21, 22, 23, 27 and
                        // 28, then EditorCommand 1 and 0.
                        onClick = new EditorAction(editorViewModel, 21);
                        composer3.a0(onClick);
                    }
                    composer3.p(false);
                    L.e0_2.a((Function0) onClick, EditorSingletons.firstItemLabel, null, false, null, null, null, null, null, null, null, composer3, 48, 0, 2044);
                } else {
                    composer3.L();
                }
                return unit;
            case 3:
                x.d_2 itemScope2 = (x.d_2) scopeArg;
                O.p_2 composer4 = (O.p_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed4 & 17) != 16 || !composer4.x()) {
                    composer4.Q(20171727);
                    boolean invalid5 = composer4.h(editorViewModel);
                    Object onClick2 = composer4.G();
                    if (invalid5 || onClick2 == empty) {
                        onClick2 = new EditorAction(editorViewModel, 22);
                        composer4.a0(onClick2);
                    }
                    composer4.p(false);
                    L.e0_2.a((Function0) onClick2, EditorSingletons.secondItemLabel, null, false, null, null, null, null, null, null, null, composer4, 48, 0, 2044);
                } else {
                    composer4.L();
                }
                return unit;
            case 4:
                x.d_2 itemScope3 = (x.d_2) scopeArg;
                O.p_2 composer5 = (O.p_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if ((changed5 & 17) != 16 || !composer5.x()) {
                    composer5.Q(20176044);
                    boolean invalid6 = composer5.h(editorViewModel);
                    Object onClick3 = composer5.G();
                    if (invalid6 || onClick3 == empty) {
                        onClick3 = new EditorAction(editorViewModel, 23);
                        composer5.a0(onClick3);
                    }
                    composer5.p(false);
                    L.e0_2.a((Function0) onClick3, EditorSingletons.thirdItemLabel, null, false, null, null, null, null, null, null, null, composer5, 48, 0, 2044);
                } else {
                    composer5.L();
                }
                return unit;
            case 5:
                x.d_2 itemScope4 = (x.d_2) scopeArg;
                O.p_2 composer6 = (O.p_2) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                if ((changed6 & 17) != 16 || !composer6.x()) {
                    composer6.Q(-159709475);
                    boolean invalid7 = composer6.h(editorViewModel);
                    Object onClick4 = composer6.G();
                    if (invalid7 || onClick4 == empty) {
                        onClick4 = new EditorAction(editorViewModel, 27);
                        composer6.a0(onClick4);
                    }
                    composer6.p(false);
                    // Cases 5 and 6 also pass an icon. Their flag arguments differ from the plain
                    // items by exactly that: 48 + 24576 = 24624 and 2044 − 16 = 2028. Keep the
                    // flags in step if an icon is added or removed.
                    L.e0_2.a((Function0) onClick4, EditorSingletons.fourthItemLabel, null, false, EditorSingletons.fourthItemIcon, null, null, null, null, null, null, composer6, 24624, 0, 2028);
                } else {
                    composer6.L();
                }
                return unit;
            case 6:
                x.d_2 itemScope5 = (x.d_2) scopeArg;
                O.p_2 composer7 = (O.p_2) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope5, "$this$item");
                if ((changed7 & 17) != 16 || !composer7.x()) {
                    composer7.Q(-159703876);
                    boolean invalid8 = composer7.h(editorViewModel);
                    Object onClick5 = composer7.G();
                    if (invalid8 || onClick5 == empty) {
                        onClick5 = new EditorAction(editorViewModel, 28);
                        composer7.a0(onClick5);
                    }
                    composer7.p(false);
                    L.e0_2.a((Function0) onClick5, EditorSingletons.fifthItemLabel, null, false, EditorSingletons.fifthItemIcon, null, null, null, null, null, null, composer7, 24624, 0, 2028);
                } else {
                    composer7.L();
                }
                return unit;
            case 7:
                x.d_2 itemScope6 = (x.d_2) scopeArg;
                O.p_2 composer8 = (O.p_2) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope6, "$this$item");
                if ((changed8 & 17) != 16 || !composer8.x()) {
                    composer8.Q(-159698591);
                    boolean invalid9 = composer8.h(editorViewModel);
                    Object onClick6 = composer8.G();
                    if (invalid9 || onClick6 == empty) {
                        onClick6 = new StraightenAction(editorViewModel, 1);
                        composer8.a0(onClick6);
                    }
                    composer8.p(false);
                    L.e0_2.a((Function0) onClick6, EditorSingletons.sixthItemLabel, null, false, null, null, null, null, null, null, null, composer8, 48, 0, 2044);
                } else {
                    composer8.L();
                }
                return unit;
            // Any type above 7 lands here, so an unknown type still renders this item rather than
            // failing.
            default:
                x.d_2 itemScope7 = (x.d_2) scopeArg;
                O.p_2 composer9 = (O.p_2) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope7, "$this$item");
                if ((changed9 & 17) != 16 || !composer9.x()) {
                    composer9.Q(-159695648);
                    boolean invalid10 = composer9.h(editorViewModel);
                    Object onClick7 = composer9.G();
                    if (invalid10 || onClick7 == empty) {
                        onClick7 = new StraightenAction(editorViewModel, 0);
                        composer9.a0(onClick7);
                    }
                    composer9.p(false);
                    L.e0_2.a((Function0) onClick7, EditorSingletons.seventhItemLabel, null, false, null, null, null, null, null, null, null, composer9, 48, 0, 2044);
                } else {
                    composer9.L();
                }
                return unit;
        }
    }
}
