package app.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.callerix.app.R;

/**
 * The history route: its top bar with the back button. The list of saved edits, opened through
 * onOpenImage, comes with the history screen's own step.
 */
public final class HistoryScreenKt {
    public static final void HistoryScreen(Function0 onBack, Function1 onOpenImage, androidx.lifecycle.ViewModel viewModel, O.p_2 composer, int changed) {
        composer.Q(-662938795);
        material.Scaffolds.scaffold(null, W.f_2.b(-662934117, new BackTopBar(R.string.history_title, onBack, 0), composer), null, null, null, 0, 0L, 0L, null,
                W.f_2.b(-662929461, new ScreenBody(), composer), composer, 48, 509);
        composer.p(false);
    }
}
