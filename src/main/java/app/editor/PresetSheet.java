/*
 * Wraps the presets panel in a bottom sheet. The sheet's content is a PresetSheetContent built
 * from the PresetState's state, context, view model and preset text.
 */
package app.editor;

import app.presets.PresetState;

import editorui.PresetSheetContent;

import kotlin.jvm.functions.Function0;

/** The editor's presets sheet as one composable; onDismiss closes it. */
public final class PresetSheet {
    public static final void content(Function0 onDismiss, PresetState presets, O.p_2 composer, int changed) {
        material.Sheets.BottomSheet(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                W.f_2.b(-1501926032, new PresetSheetContent(presets.state, presets.context, presets.viewModel, presets.presetText), composer), composer, 0, 384);
    }
}
