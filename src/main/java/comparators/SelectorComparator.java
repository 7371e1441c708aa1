// The app's compareBy Comparator (kind 8, the one built: sortedBy SuggestedAction.priority).
package comparators;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import photo.analysis.SuggestedAction;

/**
 * Sorts ascending by priority, so an action with priority 1 comes before one with 3. Equal
 * priorities compare as 0, so a stable sort keeps their order.
 */
public final class SelectorComparator implements Comparator {
    public SelectorComparator(int kind) {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((SuggestedAction) a).priority, ((SuggestedAction) b).priority);
    }
}
