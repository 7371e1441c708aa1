/*
 * Slider callback for one of five adjustment slots. It takes the new value as a Float, builds a
 * new Adjustments from currentAdjust with that value in the slot chosen by index, and passes it to
 * viewModel.updateAdjustments. currentAdjust is fixed at construction, so each listener always
 * works from the snapshot it was built with.
 */
package app.editor;

import app.imaging.Adjustments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdjustSliderListener implements Function1 {
    /**
     * Slot selector: 0 to 3 pick the first four value positions of Adjustments.copy, and any other
     * value, not only 4, falls to the fifth.
     */
    public final int index;
    public final EditorViewModel viewModel;
    public final Adjustments currentAdjust;

    public AdjustSliderListener(EditorViewModel viewModel, Adjustments adjustments, int i) {
        this.index = i;
        this.viewModel = viewModel;
        this.currentAdjust = adjustments;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        // A null argument throws NullPointerException when it is unboxed to float below.
        Float value = (Float) obj;
        switch (index) {
            case 0: {
                float floatValue = value;
                // Each case pairs its zero arguments with its own mask (30, 29, 27, 23, 15). Every
                // mask is 31 with one bit cleared, a different bit per case, so the slot and the
                // mask must change together.
                Adjustments adjustments = Adjustments.copy(currentAdjust, floatValue, 0.0f, 0.0f, 0.0f, 0.0f, 30);
                viewModel.updateAdjustments(adjustments);
                return Unit.INSTANCE;
            }
            case 1: {
                float floatValue = value;
                Adjustments adjustments = Adjustments.copy(currentAdjust, 0.0f, floatValue, 0.0f, 0.0f, 0.0f, 29);
                viewModel.updateAdjustments(adjustments);
                return Unit.INSTANCE;
            }
            case 2: {
                float floatValue = value;
                Adjustments adjustments = Adjustments.copy(currentAdjust, 0.0f, 0.0f, floatValue, 0.0f, 0.0f, 27);
                viewModel.updateAdjustments(adjustments);
                return Unit.INSTANCE;
            }
            case 3: {
                float floatValue = value;
                Adjustments adjustments = Adjustments.copy(currentAdjust, 0.0f, 0.0f, 0.0f, floatValue, 0.0f, 23);
                viewModel.updateAdjustments(adjustments);
                return Unit.INSTANCE;
            }
            default: {
                float floatValue = value;
                Adjustments adjustments = Adjustments.copy(currentAdjust, 0.0f, 0.0f, 0.0f, 0.0f, floatValue, 15);
                viewModel.updateAdjustments(adjustments);
                return Unit.INSTANCE;
            }
        }
    }
}
