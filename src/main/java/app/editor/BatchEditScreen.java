package app.editor;

import app.batchedit.BatchEditViewModel;

/** The batch screen under the name its restart lambda (ComposableDelegate kind 0) calls. */
public final class BatchEditScreen {
    public static final void content(e4.a_2 onBack, BatchEditViewModel viewModel, O.p_2 composer, int changed) {
        BatchScreenKt.BatchScreen(onBack, viewModel, composer, changed);
    }
}
