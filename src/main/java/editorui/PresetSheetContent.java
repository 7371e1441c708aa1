/*
 * Composes the sheet top to bottom from the fields PresetState holds. It draws a title, a text
 * field bound to presetText and a save button, then one row per preset in the current
 * EditorUiState. The save and per-preset buttons get ActionHandler and PresetAction objects that
 * carry viewModel, so this class only lays out and those handlers act.
 */
package editorui;

import android.content.Context;

import app.editor.ActionHandler;
import app.editor.EditorUiState;
import app.editor.EditorViewModel;
import app.editor.PresetAction;
import app.presets.PresetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import photo.analysis.Preset;
import ru.callerix.app.R;

/**
 * The presets sheet: a name field that saves the current steps as a preset, then each saved
 * preset with Apply and delete.
 */
public final class PresetSheetContent extends PresetState implements Function3 {
    public PresetSheetContent(O.b0_2 state, Context context, EditorViewModel viewModel, O.b0_2 presetText) {
        super(state, context, viewModel, presetText);
    }

    /**
     * Builds fresh button content for one resource id, passing t3_2 the same arguments as
     * LabelContent's text branch.
     */
    private static Function3 label(int id) {
        return (row, c, changed) -> {
            L.t3_2.b(Y2.J.a(id, (O.p_2) c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (O.p_2) c, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        O.p_2 c = (O.p_2) composerObject;
        L.t3_2.b(Y2.J.a(R.string.batch_preset, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((L.B3_2) c.k(L.C3_2.a)).h, c, 0, 0, 65534);
        // The field shows presetText and writes each edit back into it, so the save handler, which
        // holds the same presetText, sees what was typed.
        L.O1_2.a((String) presetText.getValue(), (Function1) text -> {
            presetText.setValue(text);
            return Unit.INSTANCE;
        }, null, false, false, null, (Function2) (cc, ch) -> {
            L.t3_2.b(Y2.J.a(R.string.preset_name, (O.p_2) cc), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, (O.p_2) cc, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        }, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, c, 0, 0, 0, 8388476);
        // ActionHandler kind 0 is the save action here; StartListeningSuspend uses kind 1 with its
        // own text state.
        L.X0_2.j(new ActionHandler(0, presetText, viewModel), null, false, null, null, null, null, null, null, label(R.string.action_save), c, 805306368, 510);
        for (Object item : ((EditorUiState) state.getValue()).presets) {
            Preset preset = (Preset) item;
            // The id is narrowed to int for c.Q, and c.p(false) closes each row, so every preset's
            // text and buttons sit between that pair.
            c.Q((int) preset.id);
            L.t3_2.b(preset.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1FFFE);
            // PresetAction kind 0 backs Apply and kind 1 backs delete; both carry the same preset,
            // so only the kind tells them apart.
            L.X0_2.j(new PresetAction(viewModel, preset, 0), null, false, null, null, null, null, null, null, label(R.string.action_apply), c, 805306368, 510);
            L.X0_2.f(new PresetAction(viewModel, preset, 1), null, false, null, null, (Function2) (cc, ch) -> {
                L.H0_2.a(null, Y2.J.a(R.string.preset_delete, (O.p_2) cc), null, 0L, (O.p_2) cc, 0, 4);
                return Unit.INSTANCE;
            }, c, 196608, 30);
            c.p(false);
        }
        return Unit.INSTANCE;
    }
}
