/*
 * Renders one entry of the steps row. For the given index it reads that EditStep and the selected
 * index from the editor UI state. It keeps a SelectItemAction for the index and hands the
 * selection flag, the click action and a NumberedItemContent label to L.e0_2.c.
 */
package app.editor;

import O.U0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsContent implements Function4 {
    public final EditorViewModel viewModel;
    public final O.b0_2 state;

    public ItemsContent(EditorViewModel viewModel, O.b0_2 state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.d_2 lazyItemScope = (x.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        O.p_2 composer = (O.p_2) composerArg;
        int dirty = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        if ((dirty & 0x30) == 0) {
            // When the caller leaves bits 0x30 unset, the index is checked here: 32 is set if
            // composer.d(index) is true, else 16.
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x91 tests bits 1, 16 and 128. For example, dirty 144 (128 + 16) with composer.x() true
        // takes the composer.L() path. Dirty 160 gives 160 & 0x91 = 128, so the item is built.
        if ((dirty & 0x91) == 144 && composer.x()) {
            composer.L();
        } else {
            U0_2 mutableState = this.state;
            // The index must be below steps.size(). LazyRowContent registers exactly that many
            // items from the same state.
            EditStep step = (EditStep) ((EditorUiState) mutableState.getValue()).steps.get(index);
            boolean selected = index == ((EditorUiState) mutableState.getValue()).index;
            composer.Q(20193447);
            EditorViewModel editorViewModel = this.viewModel;
            // The click action is rebuilt only when the view model or the index changed.
            boolean invalid = composer.h(editorViewModel) | (dirty & 0x70) == 32;
            Object onClick = composer.G();
            if (invalid || onClick == O.l_2.a) {
                onClick = new SelectItemAction(editorViewModel, index);
                composer.a0(onClick);
            }
            composer.p(false);
            L.e0_2.c(selected, (Function0) onClick, W.f_2.b(-1392554024, new NumberedItemContent(index, step), composer), null, false, null, null, null, null, null,
                    null, null, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
