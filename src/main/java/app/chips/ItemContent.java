/*
 * Item callback for a row of chips. For the chip at the given index it makes a click lambda that
 * sends the chip's type and prompt, with empty params, to viewModel.handleOperation under the
 * chip's label. It then passes that click and a ContentComposable holding the chip to L.e0_2.a.
 */
package app.chips;

import java.util.Collections;
import java.util.List;

import app.batchedit.ContentComposable;
import app.editor.Chip;
import app.editor.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import ru.callerix.app.domain.model.EditOperation;

/**
 * One suggested chip of the row: its label, and a click that runs the chip's edit.
 */
public final class ItemContent implements Function4 {
    public final List chips;
    public final EditorViewModel viewModel;
    public final O.b0_2 state;

    public ItemContent(List chips, EditorViewModel viewModel, O.b0_2 state) {
        this.chips = chips;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObject, Object changed) {
        O.p_2 composer = (O.p_2) composerObject;
        // index arrives boxed. A value outside chips throws IndexOutOfBoundsException.
        Chip chip = (Chip) chips.get(((Number) index).intValue());
        composer.Q(-1148021521);
        // viewModel and chip are the values the click lambda captures, which is why both are
        // checked before a stored click is reused.
        boolean invalid = composer.h(viewModel) | composer.f(chip);
        Object onClick = composer.G();
        if (invalid || onClick == O.l_2.a) {
            onClick = (Function0) () -> {
                viewModel.handleOperation(new EditOperation(chip.type, chip.prompt, Collections.emptyMap()), chip.label);
                return Unit.INSTANCE;
            };
            composer.a0(onClick);
        }
        composer.p(false);
        L.e0_2.a((Function0) onClick, W.f_2.b(-1556419716, new ContentComposable(2, chip), composer), null, false, null, null, null, null,
                null, null, null, composer, 48, 0, 2044);
        return Unit.INSTANCE;
    }
}
