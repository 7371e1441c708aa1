package app.editor2;

import app.presets.ExtractBuildTime;
import app.ui.ListContentType;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds lazy list content. 0 fills a row with four transform tools and then the aspect ratios, 1
 * fills a grid with art filters, and any other value fills a row with color filters.
 */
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
                TransformToolItem toolItem5 = new TransformToolItem(editorViewModel0, 5);
                x.i_2.d(lazyListScope0, new W.a_2(1293493731, toolItem5, true));
                TransformToolItem toolItem6 = new TransformToolItem(editorViewModel0, 6);
                x.i_2.d(lazyListScope0, new W.a_2(-625059494, toolItem6, true));
                TransformToolItem toolItem7 = new TransformToolItem(editorViewModel0, 7);
                x.i_2.d(lazyListScope0, new W.a_2(1587356443, toolItem7, true));
                TransformToolItem toolItem8 = new TransformToolItem(editorViewModel0, 8);
                x.i_2.d(lazyListScope0, new W.a_2(-495194916, toolItem8, true));
                // Соотношения сторон и их строковые ресурсы
                Pair[] ratios = new Pair[4];
                ratios[0] = new Pair("1:1", 2131558526);
                ratios[1] = new Pair("4:5", 2131558527);
                ratios[2] = new Pair("9:16", 2131558528);
                ratios[3] = new Pair("16:9", 2131558525);
                for (Pair ratio : (List<Pair>) ArraysKt.asList(ratios)) {
                    String label = (String) ratio.getFirst();
                    int labelRes = ((Number) ratio.getSecond()).intValue();
                    AspectRatioItem aspectRatioItem = new AspectRatioItem(editorViewModel0, label, labelRes);
                    x.i_2.d(lazyListScope0, new W.a_2(-273194662, aspectRatioItem, true));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                y.j_2 lazyGridScope1 = (y.j_2) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope1, "$this$LazyVerticalGrid");
                List list0 = ExtractBuildTime.artFilters;
                // The item count and the item content come from the same list, so they stay in
                // step when the list changes.
                int size = list0.size();
                // Art filters use content type 1 and StyleLibView mode 0. Color filters below use
                // 2 and 1. Swapping them would mix the two kinds.
                ListContentType contentType0 = new ListContentType(1, list0);
                StyleLibView styleLibView0 = new StyleLibView(list0, this.viewModel, 0);
                lazyGridScope1.e(size, null, contentType0, new W.a_2(699646206, styleLibView0, true));
                return Unit.INSTANCE;
            }
            default: {
                x.i_2 lazyListScope2 = (x.i_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyRow");
                List list1 = ExtractBuildTime.colorFilters;
                int size = list1.size();
                ListContentType contentType1 = new ListContentType(2, list1);
                StyleLibView styleLibView1 = new StyleLibView(list1, this.viewModel, 1);
                lazyListScope2.e(size, null, contentType1, new W.a_2(-632812321, styleLibView1, true));
                return Unit.INSTANCE;
            }
        }
    }
}
