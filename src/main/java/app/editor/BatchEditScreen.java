/*
 * Exposes the batch screen under the name content and passes every argument unchanged to
 * BatchScreenKt.BatchScreen, so both names render the same screen.
 */
package app.editor;

import app.batchedit.BatchEditViewModel;

import kotlin.jvm.functions.Function0;

/** The batch screen under the name its restart lambda (ComposableDelegate kind 0) calls. */
public final class BatchEditScreen {
    public static final void content(Function0 onBack, BatchEditViewModel viewModel, O.p_2 composer, int changed) {
        BatchScreenKt.BatchScreen(onBack, viewModel, composer, changed);
    }
}
