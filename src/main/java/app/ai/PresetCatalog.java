/*
 * Static tables built once at class load. labels is a String made from every ActionType whose
 * category is not MANUAL, each turned into its key by EditOperationFactory index 28, with ", "
 * passed as the separator. styles holds the four preset style names.
 */
package app.ai;

import photo.analysis.ActionCategory;
import photo.analysis.ActionType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Labels of the non-manual action types, and the list of style presets. */
public abstract class PresetCatalog {
    public static final String labels;
    public static final List styles;

    static {
        kotlin.enums.EnumEntries entries = ActionType.ENTRIES;
        ArrayList destination = new ArrayList<>();
        B4.j_2 iterator = new B4.j_2(5, entries);
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Only the MANUAL category is excluded; types of every other category are kept in
            // declaration order.
            if (((ActionType) element).category != ActionCategory.MANUAL) {
                destination.add(element);
            }
        }

        labels = S3.l_2.z(destination, ", ", null, null, new EditOperationFactory(28), 30);

        // EditCostEstimator multiplies the FACE_VARIANTS price by this list's size, so adding a
        // style raises that cost.
        styles = CollectionsKt.listOf(new String[]{"natural", "studio", "glamour", "restore"});
    }
}
