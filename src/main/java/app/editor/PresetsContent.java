/*
 * Builds list and grid content for the editor sheets, chosen by index. Index 0 fills a LazyRow
 * with tool items and crop ratios, 1 fills a LazyVerticalGrid with FilterCatalog.artFilters, and
 * any other index fills a LazyRow with FilterCatalog.colorFilters. Each branch checks its receiver
 * for null, wraps each entry's content in a W.a_2 with a fixed integer constant, and hands every
 * item the same viewModel.
 */
package app.editor;

import app.speech.FilterCatalog;
import app.batchedit.ListItemLookup;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.callerix.app.R;

public final class PresetsContent implements Function1 {
    public final int index;
    public final EditorViewModel viewModel;

    public PresetsContent(EditorViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                x.i_2 lazyListScope0 = (x.i_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope0, "$this$LazyRow");
                EditorViewModel editorViewModel0 = this.viewModel;
                // Four SheetContent items with indices 5 to 8 come first, each at its own call
                // site with its own constant. The crop ratios follow in array order.
                SheetContent toolItem5 = new SheetContent(editorViewModel0, 5);
                x.i_2.d(lazyListScope0, new W.a_2(1293493731, toolItem5, true));
                SheetContent toolItem6 = new SheetContent(editorViewModel0, 6);
                x.i_2.d(lazyListScope0, new W.a_2(-625059494, toolItem6, true));
                SheetContent toolItem7 = new SheetContent(editorViewModel0, 7);
                x.i_2.d(lazyListScope0, new W.a_2(1587356443, toolItem7, true));
                SheetContent toolItem8 = new SheetContent(editorViewModel0, 8);
                x.i_2.d(lazyListScope0, new W.a_2(-495194916, toolItem8, true));
                // Соотношения сторон и их строковые ресурсы
                Pair[] ratios = new Pair[4];
                ratios[0] = new Pair("1:1", R.string.crop_1_1);
                ratios[1] = new Pair("4:5", R.string.crop_4_5);
                ratios[2] = new Pair("9:16", R.string.crop_9_16);
                ratios[3] = new Pair("16:9", R.string.crop_16_9);
                // All four ratio items share the constant -273194662 because they come from one
                // call site in the loop. Adding a ratio means growing the array to hold a fifth
                // pair.
                for (Pair ratio : (List<Pair>) ArraysKt.asList(ratios)) {
                    String label = (String) ratio.getFirst();
                    int labelRes = ((Number) ratio.getSecond()).intValue();
                    EditorItem aspectRatioItem = new EditorItem(editorViewModel0, label, labelRes);
                    x.i_2.d(lazyListScope0, new W.a_2(-273194662, aspectRatioItem, true));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                y.j_2 lazyGridScope1 = (y.j_2) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope1, "$this$LazyVerticalGrid");
                List list0 = FilterCatalog.artFilters;
                // The grid is given the list size up front, so an empty catalog yields zero cells.
                int size = list0.size();
                // Art filters use content type 1 and VariantItemList mode 0. Color filters below use
                // 2 and 1. Swapping them would mix the two kinds.
                ListItemLookup contentType0 = new ListItemLookup(1, list0);
                VariantItemList styleLibView0 = new VariantItemList(list0, this.viewModel, 0);
                lazyGridScope1.e(size, null, contentType0, new W.a_2(699646206, styleLibView0, true));
                return Unit.INSTANCE;
            }
            default: {
                x.i_2 lazyListScope2 = (x.i_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyRow");
                // Mirrors case 1 for the color filters, in a row instead of a grid.
                List list1 = FilterCatalog.colorFilters;
                int size = list1.size();
                ListItemLookup contentType1 = new ListItemLookup(2, list1);
                VariantItemList styleLibView1 = new VariantItemList(list1, this.viewModel, 1);
                lazyListScope2.e(size, null, contentType1, new W.a_2(-632812321, styleLibView1, true));
                return Unit.INSTANCE;
            }
        }
    }
}
