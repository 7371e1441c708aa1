package app.model;

/**
 * Adds nothing to SelectableOption; index and selected are passed straight to its constructor.
 */
public final class ToolOption extends SelectableOption {

    public ToolOption(int index, boolean selected) {
        super(index, selected);
    }
}
