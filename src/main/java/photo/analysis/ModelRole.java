/*
 * ModelInfo.supports and priceFor branch on VISION and IMAGE; TEXT takes their default branch.
 */
package photo.analysis;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What a model is picked for: describing a photo, editing it, or reading text. The order is
 * fixed: the settings screen labels ordinals 0, 1 and 2 in this order. key names the
 * "model_<key>" preference that holds the user's choice for the role.
 */
public enum ModelRole {
    VISION("vision"),
    IMAGE("image"),
    TEXT("text");

    /**
     * Wraps values() read-only, so callers cannot add or reorder roles through it.
     */
    public static final List<ModelRole> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    ModelRole(String key) {
        this.key = key;
    }
}
