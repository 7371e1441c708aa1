/*
 * Saved editing preset made of an id, a name, an ordered list of EditOperation and a creation
 * time. Two presets are equal, and hash alike, only when all four fields agree.
 */
package photo.analysis;

import web.UrlBuilder;

import java.util.List;

import ru.callerix.app.domain.model.EditOperation;

import kotlin.jvm.internal.Intrinsics;

public final class Preset {
    public final long id;
    public final String name;
    public final List<EditOperation> operations;
    public final long createdAt;

    /**
     * name and operations must be non-null; id and createdAt are stored as given, with no range
     * checks.
     */
    public Preset(long id, String name, List<EditOperation> operations, long createdAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(operations, "operations");
        this.id = id;
        this.name = name;
        this.operations = operations;
        this.createdAt = createdAt;
    }

    public final String getName() {
        return this.name;
    }

    public final List<EditOperation> getOperations() {
        return this.operations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Preset)) {
            return false;
        }
        Preset preset = (Preset) other;
        if (this.id != preset.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, preset.name)) {
            return false;
        }
        // Operations compare by content and order through List.equals.
        if (!Intrinsics.areEqual(this.operations, preset.operations)) {
            return false;
        }
        if (this.createdAt != preset.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds each long's high and low halves, and the steps run in equals order
        // with multiplier 31, so equal presets keep equal hashes.
        int hash = UrlBuilder.addStringHash(Long.hashCode(this.id) * 31, 31, this.name);
        int hash2 = (this.operations.hashCode() + hash) * 31;
        return Long.hashCode(this.createdAt) + hash2;
    }

    @Override
    public final String toString() {
        return "Preset(id=" + this.id + ", name=" + this.name + ", operations=" + this.operations + ", createdAt=" + this.createdAt + ")";
    }
}
