/*
 * Immutable value for one history row: the constructor sets all seven fields once, and equals,
 * hashCode and toString cover every field in declaration order. equals compares the strings
 * null-safely with Intrinsics.areEqual. hashCode guards only thumbPath against null, so it expects
 * sourceUri, resultPath and label to be non-null.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

/** Запись локальной истории. */
public final class HistoryEntity {

    public final long id;

    /** Когда запись создана. */
    public final long createdAt;

    /** Исходный URI. */
    public final String sourceUri;

    /** Путь к файлу результата. */
    public final String resultPath;

    /** Путь к миниатюре, может быть null. */
    public final String thumbPath;

    /** Подпись записи. */
    public final String label;

    /** Стоимость. */
    public final double cost;

    /**
     * Stores its arguments as given with no checks; HistoryQueryTask passes null for thumbPath
     * when that column is SQL NULL.
     */
    public HistoryEntity(
            long id,
            long createdAt,
            String sourceUri,
            String resultPath,
            String thumbPath,
            String label,
            double cost) {
        this.id = id;
        this.createdAt = createdAt;
        this.sourceUri = sourceUri;
        this.resultPath = resultPath;
        this.thumbPath = thumbPath;
        this.label = label;
        this.cost = cost;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HistoryEntity)) {
            return false;
        }
        HistoryEntity other = (HistoryEntity) o;
        if (id != other.id) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceUri, other.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(resultPath, other.resultPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbPath, other.thumbPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        // Double.compare, unlike ==, counts NaN as equal to NaN and tells 0.0 from -0.0, which
        // keeps equals in step with Double.hashCode.
        return Double.compare(cost, other.cost) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in declaration order; for example id 1 and createdAt 2
        // give 1*31 + 2 = 33 before the strings are mixed in, and int overflow simply wraps.
        int result = Long.hashCode(id);
        result = result * 31 + Long.hashCode(createdAt);
        result = result * 31 + sourceUri.hashCode();
        result = result * 31 + resultPath.hashCode();
        // A null thumbPath adds 0, so two entities that equals treats as equal still hash alike.
        result = result * 31 + (thumbPath == null ? 0 : thumbPath.hashCode());
        result = result * 31 + label.hashCode();
        return result * 31 + Double.hashCode(cost);
    }

    @Override
    public final String toString() {
        return "HistoryEntity(id=" + id + ", createdAt=" + createdAt + ", sourceUri=" + sourceUri + ", resultPath="
                + resultPath + ", thumbPath=" + thumbPath + ", label=" + label + ", cost=" + cost + ")";
    }
}
