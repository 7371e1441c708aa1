/*
 * Both fields are final and set only in the constructor, so changing the selection means building
 * a new instance.
 */
package app.model;

/**
 * The base that ToolOption extends: an option's index and whether it is selected.
 */
public class SelectableOption {
    public final int index;
    public final boolean selected;

    public SelectableOption(int index, boolean selected) {
        this.index = index;
        this.selected = selected;
    }
}
