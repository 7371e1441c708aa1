/*
 * Fills a LazyRow from the editor UI state in one of two layouts, chosen by variant. Variant 0
 * adds one keyed item per chip, then three fixed SheetContent entries (variants 2, 3 and 4, in
 * that order). Any other variant adds one item per edit step, each drawn by ItemsContent with the
 * same view model and state.
 */
package app.editor;

import app.batchedit.ListItemLookup;
import app.chips.ItemContent;
import app.keys.IndexedKeys;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LazyRowContent implements Function1 {
    public final int variant;
    public final O.b0_2 state;
    public final EditorViewModel viewModel;

    public LazyRowContent(int variant, O.b0_2 state, EditorViewModel viewModel) {
        this.variant = variant;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        x.i_2 listScope = (x.i_2) obj;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                O.b0_2 mutableState = this.state;
                // chips is read once. The item count, the key function, the content-type lookup
                // and ItemContent therefore all work on the same list, even if the state changes
                // during this call.
                List chips = ((EditorUiState) mutableState.getValue()).chips;
                ValueMapper value = new ValueMapper(0);
                int size = chips.size();
                // Keys come from ValueMapper variant 0, which builds each key from the chip's type
                // key and label.
                IndexedKeys key = new IndexedKeys(value, 25, chips);
                ListItemLookup itemContentType = new ListItemLookup(3, chips);
                EditorViewModel editorViewModel;
                ItemContent itemContent = new ItemContent(chips, editorViewModel = this.viewModel, mutableState);
                listScope.e(size, key, itemContentType, new W.a_2(-632812321, itemContent, true));
                SheetContent sheetContent = new SheetContent(editorViewModel, 2);
                x.i_2.d(listScope, new W.a_2(-637867753, sheetContent, true));
                SheetContent sheetContent2 = new SheetContent(editorViewModel, 3);
                x.i_2.d(listScope, new W.a_2(808287630, sheetContent2, true));
                SheetContent sheetContent3 = new SheetContent(editorViewModel, 4);
                x.i_2.d(listScope, new W.a_2(1852075599, sheetContent3, true));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
                O.b0_2 mutableState2 = this.state;
                int size2 = ((EditorUiState) mutableState2.getValue()).steps.size();
                ItemsContent itemsContent = new ItemsContent(this.viewModel, mutableState2);
                W.a_2 content = new W.a_2(10095077, itemsContent, true);
                // Step items get no key function. The index each item receives is what
                // ItemsContent uses to read its step from steps.
                listScope.e(size2, null, x.o_2.g, content);
                return Unit.INSTANCE;
            }
        }
    }
}
