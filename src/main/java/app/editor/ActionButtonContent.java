/*
 * Supplies the content of one of three icon buttons tied to an EditorViewModel, chosen by variant.
 * The variant sets both the EditorAction code (24, 25 or 26) and the ButtonStyles icon (primary,
 * secondary or tertiary). Each invocation either takes the composer.L() path or builds the click
 * action and passes it, with the icon, to X0_2.j. The action object is kept across invocations
 * through composer.G() and composer.a0. The same EditorAction is reused until
 * composer.h(viewModel) returns true.
 */
package app.editor;

import L.X0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable and may be invoked repeatedly. Any variant other than 0 or 1, negatives
 * included, falls to the tertiary branch.
 */
public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final EditorViewModel viewModel;

    public ActionButtonContent(EditorViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                O.p_2 composer = (O.p_2) composerArg;
                // Only the low two bits of the flags are tested. A value of 2, or 6 because 6 & 3
                // == 2, takes the composer.L() path when composer.x() is also true. Values 0, 1
                // and 3 always build the button.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-437957679);
                    EditorViewModel viewModel = this.viewModel;
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.G();
                    // Comparing with O.l_2.a means the action is built whenever composer.G()
                    // returns that value, even if composer.h(viewModel) was false.
                    if (changed || remembered == O.l_2.a) {
                        remembered = new EditorAction(viewModel, 24);
                        composer.a0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    X0_2.j(action, null, false, null, null, null, null, null, null, ButtonStyles.primaryIcon, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                O.p_2 composer = (O.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-437934640);
                    EditorViewModel viewModel = this.viewModel;
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.G();
                    if (changed || remembered == O.l_2.a) {
                        remembered = new EditorAction(viewModel, 25);
                        composer.a0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    X0_2.j(action, null, false, null, null, null, null, null, null, ButtonStyles.secondaryIcon, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                O.p_2 composer = (O.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-437910706);
                    EditorViewModel viewModel = this.viewModel;
                    boolean changed = composer.h(viewModel);
                    Object remembered = composer.G();
                    if (changed || remembered == O.l_2.a) {
                        remembered = new EditorAction(viewModel, 26);
                        composer.a0(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.p(false);
                    X0_2.j(action, null, false, null, null, null, null, null, null, ButtonStyles.tertiaryIcon, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
