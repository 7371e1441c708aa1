package app.editor;

import app.overview.OverviewViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.callerix.app.R;

/**
 * The settings route: its top bar with the back button. The settings body (OverviewScreen over
 * the view model) comes with the settings screen's own step.
 */
public final class SettingsScreenKt {
    public static final void SettingsScreen(Function0 onBack, OverviewViewModel viewModel, O.p_2 composer, int changed) {
        composer.Q(-1381640839);
        material.Scaffolds.scaffold(null, W.f_2.b(-1381636005, new BackTopBar(R.string.action_open_settings, onBack, 0), composer), null, null, null, 0, 0L, 0L, null,
                W.f_2.b(-1381631411, new ScreenBody(), composer), composer, 48, 509);
        composer.p(false);
    }

    /** A labelled switch row; Z2.X3_2.d draws it. */
    public static final void SettingsRow(String title, boolean checked, Function1 onCheckedChange, O.p_2 composer, int changed) {
        Z2.X3_2.d(title, checked, onCheckedChange instanceof e4.c_2 ? (e4.c_2) onCheckedChange : onCheckedChange::invoke, composer, changed);
    }
}
