/*
 * compareValues puts a null id before any other id and compares the rest with String.compareTo,
 * which is case-sensitive, so "Zeta" comes before "alpha". Anything that is not a ModelInfo fails
 * the cast.
 */
package app.overview;

import photo.analysis.ModelInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders models by their id strings through ComparisonsKt.compareValues. displayName plays no part in the order.
 */
public final class ByIdComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        ModelInfo m1 = (ModelInfo) a;
        ModelInfo m2 = (ModelInfo) b;
        return ComparisonsKt.compareValues(m1.id, m2.id);
    }
}
