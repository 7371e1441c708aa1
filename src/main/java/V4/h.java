// The app's R8-merged Comparator lambda under its obfuscated name (kind 3, the one built: sortedBy the size's place in ModelParser.imageSizes).
package V4;

import app.ai.response.ModelParser;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class h implements Comparator {
    public h(int kind) {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(ModelParser.imageSizes.indexOf(a), ModelParser.imageSizes.indexOf(b));
    }
}
