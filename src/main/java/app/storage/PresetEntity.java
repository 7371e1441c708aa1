/*
 * Immutable value for one stored preset, with equals, hashCode and toString covering all four
 * fields in declaration order.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;

/** Сохранённый пресет операций. */
public final class PresetEntity {

    public final long id;

    /** Название пресета. */
    public final String name;

    /** Операции пресета в виде JSON-строки. */
    public final String operationsJson;

    public final long createdAt;

    /**
     * No validation: operationsJson is kept as given and is not parsed anywhere in this class.
     */
    public PresetEntity(long id, String name, String operationsJson, long createdAt) {
        this.id = id;
        this.name = name;
        this.operationsJson = operationsJson;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PresetEntity)) {
            return false;
        }
        PresetEntity other = (PresetEntity) o;
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(operationsJson, other.operationsJson)) {
            return false;
        }
        return createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        // For id 3 and createdAt 0, the result is ((3*31 + name hash)*31 + json hash)*31 + 0, and
        // int overflow wraps.
        int result = Long.hashCode(id);
        // name and operationsJson are dereferenced directly, so hashCode needs both non-null;
        // equals compares them null-safely.
        result = result * 31 + name.hashCode();
        result = result * 31 + operationsJson.hashCode();
        return result * 31 + Long.hashCode(createdAt);
    }

    @Override
    public final String toString() {
        return "PresetEntity(id=" + id + ", name=" + name + ", operationsJson=" + operationsJson + ", createdAt="
                + createdAt + ")";
    }
}
