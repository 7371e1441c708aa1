package app.editor;

import L.X0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Icon buttons for three view-model actions. Variant 0 runs EditorAction 24, variant 1 runs 25,
 * and any other variant runs 26, each with its own icon style.
 */
public final class ActionButtonContent implements Function2 {
    public final int variant;
    public final EditorViewModel viewModel;

    public ActionButtonContent(EditorViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                O.p_2 composer = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-437957679);
                    EditorViewModel editorViewModel = this.viewModel;
                    boolean zChanged = composer.h(editorViewModel);
                    Object objRememberedValue = composer.G();
                    // The action is recreated only when the view model changes or no value has
                    // been stored yet, which the check against O.l_2.a detects. The other two
                    // variants follow the same rule.
                    if (zChanged || objRememberedValue == O.l_2.a) {
                        objRememberedValue = new EditorAction(editorViewModel, 24);
                        composer.a0(objRememberedValue);
                    }
                    Function0 function0 = (Function0) objRememberedValue;
                    composer.p(false);
                    // The branches differ only in the action code and the icon style. The group
                    // number, the remember logic and the flags are otherwise the same.
                    X0_2.j(function0, null, false, null, null, null, null, null, null, ButtonStyles.primaryIcon, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                O.p_2 composer2 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    composer2.Q(-437934640);
                    EditorViewModel editorViewModel2 = this.viewModel;
                    boolean zChanged2 = composer2.h(editorViewModel2);
                    Object objRememberedValue2 = composer2.G();
                    if (zChanged2 || objRememberedValue2 == O.l_2.a) {
                        objRememberedValue2 = new EditorAction(editorViewModel2, 25);
                        composer2.a0(objRememberedValue2);
                    }
                    Function0 function02 = (Function0) objRememberedValue2;
                    composer2.p(false);
                    X0_2.j(function02, null, false, null, null, null, null, null, null, ButtonStyles.secondaryIcon, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                O.p_2 composer3 = (O.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    composer3.Q(-437910706);
                    EditorViewModel editorViewModel3 = this.viewModel;
                    boolean zChanged3 = composer3.h(editorViewModel3);
                    Object objRememberedValue3 = composer3.G();
                    if (zChanged3 || objRememberedValue3 == O.l_2.a) {
                        objRememberedValue3 = new EditorAction(editorViewModel3, 26);
                        composer3.a0(objRememberedValue3);
                    }
                    Function0 function03 = (Function0) objRememberedValue3;
                    composer3.p(false);
                    X0_2.j(function03, null, false, null, null, null, null, null, null, ButtonStyles.tertiaryIcon, composer3, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
