/*
 * Writes a boolean toggle into the settings repository's SharedPreferences and then calls
 * publishSettings, so each switch change is stored and published in one call. A kind of 0 writes
 * the strip_gps key, and any other kind writes ask_cloud.
 */
package app.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

import app.storage.SettingsRepository;

public final class BooleanPrefSetter implements Function1 {
    public final int kind;
    public final OverviewViewModel viewModel;

    public BooleanPrefSetter(OverviewViewModel overviewViewModel, int kind) {
        this.kind = kind;
        this.viewModel = overviewViewModel;
    }

    @Override
    public final Object invoke(Object enabledArg) {
        // The argument is cast to Boolean and unboxed, so a null or non-Boolean value throws
        // before anything is written.
        boolean enabled = ((Boolean) enabledArg).booleanValue();
        switch (this.kind) {
            case 0:
                SettingsRepository settingsRepository = (SettingsRepository) this.viewModel.settingsRepo;
                SharedPreferences.Editor editor = settingsRepository.prefs.edit();
                editor.putBoolean("strip_gps", enabled);
                editor.apply();
                settingsRepository.publishSettings();
                return Unit.INSTANCE;
            default:
                SettingsRepository settingsRepository2 = (SettingsRepository) this.viewModel.settingsRepo;
                SharedPreferences.Editor editor2 = settingsRepository2.prefs.edit();
                editor2.putBoolean("ask_cloud", enabled);
                editor2.apply();
                settingsRepository2.publishSettings();
                return Unit.INSTANCE;
        }
    }
}
