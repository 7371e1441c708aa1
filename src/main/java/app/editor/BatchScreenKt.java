package app.editor;

import kotlin.jvm.functions.Function0;

import ru.callerix.app.R;

/**
 * The batch route: its top bar with the back button. The batch panel over BatchEditViewModel
 * comes with the batch screen's own step.
 */
public final class BatchScreenKt {
    public static final void BatchScreen(Function0 onBack, androidx.lifecycle.ViewModel viewModel, O.p_2 composer, int changed) {
        composer.Q(1629571345);
        material.Scaffolds.scaffold(null, W.f_2.b(1629575153, new BackTopBar(R.string.batch_title, onBack, 0), composer), null, null, null, 0, 0L, 0L, null,
                W.f_2.b(1629580267, new ScreenBody(), composer), composer, 48, 509);
        composer.p(false);
    }
}
