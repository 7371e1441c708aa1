/*
 * Pairs an EditorViewModel with a variant fixed at construction, so instances built with 0 and
 * with 1 over the same view model step its straightening in opposite directions. Both fields are
 * final, and invoke returns Unit on both branches.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 calls straighten with +1. Any other variant calls it with -1. Each call passes a
 * single unit, never a larger step.
 */
public final class StraightenAction implements Function0 {
    public final int variant;
    public final EditorViewModel viewModel;

    public StraightenAction(EditorViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.straighten(1.0f);
                return Unit.INSTANCE;
            // Variants such as 1, 2 or -5 all land here; only an exact 0 takes the positive step.
            default:
                this.viewModel.straighten(-1.0f);
                return Unit.INSTANCE;
        }
    }
}
