/*
 * Builds the trailing actions of a top app bar as four buttons, with each button's enabled flag
 * read from the shared EditorUiState holder on every pass. Each click action is cached in the
 * composer's slot table and rebuilt only when a captured input changes. Three buttons run
 * EditorAction with codes 14, 15 and 16, and one runs ShareImageAction with code 3 and the
 * Context. The save button's content is ControlPanel case 0, which shares the same state holder.
 */
package app.editor;

import L.X0_2;

import android.content.Context;

import app.actions.ShareImageAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws four buttons in a fixed order: the EditorAction 14 button, the EditorAction 15 button, the
 * ShareImageAction button, and the EditorAction 16 button. Every enabled flag except the
 * ShareImageAction's also requires hasOperation() to be false.
 */
public final class AppBarActions implements Function3 {
    public final Context context;
    /**
     * Holds the EditorUiState; the code re-reads it with getValue() for every flag, so each pass
     * sees the latest state.
     */
    public final O.b0_2 state;
    public final EditorViewModel viewModel;

    public AppBarActions(EditorViewModel editorViewModel, Context context, O.b0_2 state) {
        this.viewModel = editorViewModel;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w.U_2 rowScope = (w.U_2) scopeArg;
        O.p_2 composer = (O.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // The body runs unless the changed bits masked with 17 equal 16 and composer.x() returns
        // true; in that case the else branch calls composer.L() and nothing is redrawn.
        if ((changed & 17) != 16 || !composer.x()) {
            composer.Q(-438282649);
            EditorViewModel editorViewModel = this.viewModel;
            // If the view model is unchanged and the slot is filled, the earlier action is reused,
            // so the button keeps the same callback across passes.
            boolean viewModelChanged = composer.h(editorViewModel);
            Object undoAction = composer.G();
            O.V_2 emptyValue = O.l_2.a;
            if (viewModelChanged || undoAction == emptyValue) {
                undoAction = new EditorAction(editorViewModel, 14);
                composer.a0(undoAction);
            }
            composer.p(false);
            // For example, with index 0 the first button is disabled because there is no earlier
            // step.
            X0_2.f((Function0) undoAction, null, ((EditorUiState) this.state.getValue()).index > 0 && !((EditorUiState) this.state.getValue()).getHasOperation(), null, null, ButtonStyles.style1, composer, 196608, 26);
            composer.Q(-438277241);
            boolean viewModelChanged2 = composer.h(editorViewModel);
            Object redoAction = composer.G();
            if (viewModelChanged2 || redoAction == emptyValue) {
                redoAction = new EditorAction(editorViewModel, 15);
                composer.a0(redoAction);
            }
            composer.p(false);
            EditorUiState uiState = (EditorUiState) this.state.getValue();
            // For example, with 3 steps lastIndex is 2: index 1 enables the button, and index 2
            // disables it.
            int lastIndex = uiState.steps.size() - 1;
            X0_2.f((Function0) redoAction, null, uiState.index < lastIndex && !((EditorUiState) this.state.getValue()).getHasOperation(), null, null, ButtonStyles.style2, composer, 196608, 26);
            composer.Q(-438271385);
            boolean viewModelChanged3 = composer.h(editorViewModel);
            Context context = this.context;
            // The non-short-circuit | makes composer.h(context) run even when the view model
            // changed, so both inputs are checked on every pass.
            boolean inputsChanged = viewModelChanged3 | composer.h(context);
            Object contextAction = composer.G();
            if (inputsChanged || contextAction == emptyValue) {
                contextAction = new ShareImageAction(editorViewModel, 3, context);
                composer.a0(contextAction);
            }
            composer.p(false);
            // Enabled whenever an image is present, even while an operation runs.
            X0_2.f((Function0) contextAction, null, ((EditorUiState) this.state.getValue()).current != null, null, null, ButtonStyles.style3, composer, 196608, 26);
            composer.Q(-438252537);
            boolean viewModelChanged4 = composer.h(editorViewModel);
            Object saveAction = composer.G();
            if (viewModelChanged4 || saveAction == emptyValue) {
                saveAction = new EditorAction(editorViewModel, 16);
                composer.a0(saveAction);
            }
            composer.p(false);
            // Enabled only when current is non-null, savedUri is null and no operation runs; for
            // example, once savedUri is set the button stays disabled. Its content is ControlPanel
            // case 0 under a fixed group key.
            X0_2.f((Function0) saveAction, null, (((EditorUiState) this.state.getValue()).current == null || ((EditorUiState) this.state.getValue()).savedUri != null || ((EditorUiState) this.state.getValue()).getHasOperation()) ? false : true, null, null, W.f_2.b(-1995050101, new ControlPanel(this.state, 0), composer), composer, 196608, 26);
        } else {
            // Skipped pass: composer.L() leaves the previous output in place.
            composer.L();
        }
        return kotlin.Unit.INSTANCE;
    }
}
