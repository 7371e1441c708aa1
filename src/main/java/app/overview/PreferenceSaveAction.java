/*
 * Saves the current text of a state holder into the settings repository when invoked, with kind
 * choosing the target. Kind 0 stores a base URL, kind 1 a monthly limit, and any other value an
 * API key. Kinds 0 and 1 edit SharedPreferences directly and then call publishSettings. The last
 * kind goes through setApiKey and then empties the text state.
 */
package app.overview;

import O.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import app.storage.SettingsRepository;

public final class PreferenceSaveAction implements Function0 {
    public final int kind;
    public final OverviewViewModel viewModel;
    public final b0_2 textState;

    public PreferenceSaveAction(OverviewViewModel overviewViewModel, b0_2 textState, int kind) {
        this.kind = kind;
        this.viewModel = overviewViewModel;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = Unit.INSTANCE;
        b0_2 state = this.textState;
        OverviewViewModel overviewViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                String baseUrl = (String) state.getValue();
                SettingsRepository settingsRepository = (SettingsRepository) overviewViewModel.settingsRepo;
                settingsRepository.getClass();
                Intrinsics.checkNotNullParameter(baseUrl, "url");
                // Whitespace is trimmed first and trailing slashes second, so "  /api//  " becomes
                // "/api". A result that is blank removes base_url instead of storing an empty
                // string.
                String trimmedUrl = StringsKt.trimEnd(StringsKt.trim(baseUrl).toString(), new char[]{'/'});
                SharedPreferences.Editor editor = settingsRepository.prefs.edit();
                if (StringsKt.isBlank(trimmedUrl)) {
                    editor.remove("base_url");
                } else {
                    editor.putString("base_url", trimmedUrl);
                }
                editor.apply();
                settingsRepository.publishSettings();
                return result;
            case 1:
                // Accept both comma and dot as decimal separator
                String sanitized = StringsKt.replace((String) state.getValue(), ',', '.', false);
                Double parsed = StringsKt.toDoubleOrNull(sanitized);
                // Text that fails to parse, such as "abc" or an empty field, is saved as 0.0. For
                // example, "12,5" becomes 12.5 and is then narrowed to float when stored.
                double limit = parsed != null ? parsed.doubleValue() : 0.0d;
                SettingsRepository limitRepository = (SettingsRepository) overviewViewModel.settingsRepo;
                SharedPreferences.Editor limitEditor = limitRepository.prefs.edit();
                limitEditor.putFloat("monthly_limit", (float) limit);
                limitEditor.apply();
                limitRepository.publishSettings();
                return result;
            default:
                String textValue = (String) state.getValue();
                SettingsRepository settingsRepository2 = (SettingsRepository) overviewViewModel.settingsRepo;
                settingsRepository2.setApiKey(textValue);
                state.setValue("");
                return result;
        }
    }
}
