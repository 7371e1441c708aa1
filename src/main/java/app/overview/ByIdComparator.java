package app.overview;

import Y2.o6;

import photo.analysis.ModelInfo;

import java.util.Comparator;

/**
 * Orders models by their id strings through o6.a. displayName plays no part in the order.
 */
public final class ByIdComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        ModelInfo m1 = (ModelInfo) a;
        ModelInfo m2 = (ModelInfo) b;
        return o6.a(m1.id, m2.id);
    }
}
