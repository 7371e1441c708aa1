package app.model;

/**
 * Adds nothing to PresetDao; index and selected are passed straight to its constructor.
 */
public final class ToolOption extends PresetDao {

    public ToolOption(int index, boolean selected) {
        super(index, selected);
    }
}
