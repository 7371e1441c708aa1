// The app's Comparator for image sizes (kind 3, the one built: sortedBy the size's place in ModelParser.imageSizes).
package app.ai.response;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ImageSizeComparator implements Comparator {
    public ImageSizeComparator(int kind) {
    }

    @Override
    public final int compare(Object a, Object b) {
        // Orders values by their position in ModelParser.imageSizes. A value missing from the list
        // gets indexOf -1, so it sorts before every listed size.
        return ComparisonsKt.compareValues(ModelParser.imageSizes.indexOf(a), ModelParser.imageSizes.indexOf(b));
    }
}
