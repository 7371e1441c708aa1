/*
 * All four fields are final and set only in the constructor. An instance therefore keeps the same
 * two O.b0_2 fields, context and view model for its whole life, and anything that varies must vary
 * inside them.
 */
package app.presets;

import android.content.Context;

import app.editor.EditorViewModel;

/**
 * What the editor's presets sheet shows and edits: the editor state, the view model and the name being
 * typed. The sheet itself (editorui.PresetSheetContent) is one.
 */
public class PresetState {
    public final O.b0_2 state;
    public final Context context;
    public final EditorViewModel viewModel;
    public final O.b0_2 presetText;

    public PresetState(O.b0_2 state, Context context, EditorViewModel viewModel, O.b0_2 presetText) {
        this.state = state;
        this.context = context;
        this.viewModel = viewModel;
        this.presetText = presetText;
    }
}
