package app.model;

/**
 * The base that ToolOption extends under the name PresetDao: an option's index and whether it is
 * selected. It is not the presets table's DAO (app.storage.PresetDao), which shares the name.
 */
public class PresetDao {
    public final int index;
    public final boolean selected;

    public PresetDao(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
