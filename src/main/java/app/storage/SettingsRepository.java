package app.storage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import photo.analysis.ModelRole;

import settings.ClientSettings;
import settings.Config;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import coroutines.ReadonlyStateFlow;

public final class SettingsRepository implements ClientSettings {
    private static final String PREFS = "settings";

    // Текущий снимок настроек; пишет в него только этот класс.
    public final MutableStateFlow _settings;
    // Read-only обёртка над `_settings`.
    public final ReadonlyStateFlow settingsState;
    // Typed views of `_settings` under the names callers read.
    public final StateFlow<Config> state;
    public final StateFlow<Config> settingsFlow;
    // The repository is its own store: callers reach the flow as store.state or
    // settingsStore.state.
    public final SettingsRepository store;
    public final SettingsRepository settingsStore;
    public final Context context;
    public final SharedPreferences prefs;
    // Хранилище API-ключа, создаётся при первом обращении.
    public final Lazy securePrefs;

    public SettingsRepository(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Creation failures are rethrown as IllegalStateException. getApiKey swallows them, while
        // setApiKey lets them propagate.
        securePrefs = LazyKt.lazy(() -> {
            try {
                MasterKey masterKey = new MasterKey.Builder(this.context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build();
                return EncryptedSharedPreferences.create(
                        this.context,
                        "secure_settings",
                        masterKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            } catch (GeneralSecurityException | IOException ex) {
                throw new IllegalStateException(ex);
            }
        });
        // Must stay after prefs and securePrefs are assigned, because buildSettings reads both
        // through getApiKey.
        _settings = StateFlowKt.MutableStateFlow(buildSettings());
        settingsState = new ReadonlyStateFlow(_settings);
        state = _settings;
        settingsFlow = _settings;
        store = this;
        settingsStore = this;
    }

    public final String getApiKey() {
        String raw;
        try {
            raw = ((SharedPreferences) securePrefs.getValue()).getString("api_key", null);
        } catch (Throwable ex) {
            raw = null;
        }
        if (raw == null) {
            return null;
        }
        String trimmed = StringsKt.trim(raw).toString();
        // A key that is empty once trimmed counts as no key.
        return trimmed.length() > 0 ? trimmed : null;
    }

    public final SettingsRepository getSettingsStore() {
        return settingsStore;
    }

    public final Config buildSettings() {
        String key = getApiKey();
        boolean hasKey = key != null && !StringsKt.isBlank(key);
        // Keeps at most the last four characters: "abcd1234" gives "1234", and a three-character
        // key is kept whole. A null key gives a zero-length tail.
        String tail = key == null ? "" : key.substring(Math.max(0, key.length() - 4));
        String baseUrl = prefs.getString("base_url", null);
        // A null or blank stored value falls back to the built-in address.
        if (baseUrl == null || StringsKt.isBlank(baseUrl)) {
            baseUrl = "https://routerai.ru/api/v1";
        }

        // Per-role model overrides; blank values are skipped.
        ArrayList overrides = new ArrayList<>();
        for (ModelRole role : ModelRole.ENTRIES) {
            // The preference name is "model_" plus the role's key. Roles without a usable entry
            // are left out of the map.
            String stored = prefs.getString("model_".concat(role.key), null);
            if (stored != null && !StringsKt.isBlank(stored)) {
                overrides.add(new Pair(role, stored));
            }
        }
        Map overridesByRole = S3.A_2.g(overrides);

        boolean stripGps = prefs.getBoolean("strip_gps", true);
        boolean askCloud = prefs.getBoolean("ask_cloud", true);
        // Stored as a float and widened to double. The default is 0 when unset.
        double limit = prefs.getFloat("monthly_limit", 0f);
        boolean onboardingDone = prefs.getBoolean("onboarding_done", false);
        Set emptyHints = SetsKt.emptySet();
        // The returned set is passed on as is; SharedPreferences requires callers not to modify
        // it.
        Set<String> storedHints = prefs.getStringSet("hints_shown", emptyHints);
        Set hints = storedHints == null ? emptyHints : storedHints;
        float retouch = prefs.getFloat("retouch_strength", 0.4f);

        return new Config(hasKey, tail, baseUrl, overridesByRole, stripGps, askCloud, limit, onboardingDone, hints, retouch);
    }

    /** Публикует свежий снимок настроек в `settingsStore`. */
    public final void publishSettings() { _settings.setValue(buildSettings()); }

    public final void refresh() {
        publishSettings();
    }

    @Override
    public final StateFlow<Config> state() {
        return state;
    }

    /** Marks the first-start screen as seen. */
    public final void setOnboardingDone() {
        prefs.edit().putBoolean("onboarding_done", true).apply();
        publishSettings();
    }

    public final void setApiKey(String key) {
        SharedPreferences.Editor editor = ((SharedPreferences) securePrefs.getValue()).edit();
        // A null or blank key removes the entry. Otherwise the value is stored trimmed.
        if (key == null || StringsKt.isBlank(key)) editor.remove("api_key");
        else editor.putString("api_key", StringsKt.trim(key).toString());
        editor.apply();
        // Runs after apply so that buildSettings reads the new value.
        publishSettings();
    }

}
