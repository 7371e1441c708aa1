/*
 * Exercises SettingsRepository against Robolectric's SharedPreferences. A fresh repository must
 * show defaults; then each value is written straight into prefs under the keys the screens use,
 * and publishSettings rebuilds the Config snapshot. The test also checks that the repository's
 * several accessors return one equal snapshot and that a second repository reads the same file
 * back. The API key must go through setApiKey, be trimmed, never appear readable in either prefs
 * file, and be exposed only as a four-character hint.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.util.Collections;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.analysis.ModelRole;

import settings.ClientSettings;
import settings.Config;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Each setting written as the screens write it, and the API key, read back through the snapshot. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SettingsRepositoryTest {
    private Context context;

    @Before
    public void setUp() {
        // Robolectric has no Android keystore; EncryptedSharedPreferences needs one.
        AndroidKeyStoreStandIn.installIfMissing();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void defaultsThenEachSettingReadBack() {
        SettingsRepository repo = new SettingsRepository(context);
        // The constructor is expected to publish a snapshot from the file at once, so state holds
        // defaults before any write.
        Config initial = repo.state.getValue();
        assertEquals("https://routerai.ru/api/v1", initial.baseUrl);
        assertTrue(initial.overrides.isEmpty());
        assertTrue(initial.stripMetadata);
        assertTrue(initial.askBeforeCloud);
        assertEquals(0.0, initial.budget, 0.0);
        assertFalse(initial.onboardingCompleted);
        assertTrue(initial.hintsShown.isEmpty());
        assertEquals(0.4f, initial.retouch, 0f);

        // Values go into prefs directly, bypassing any setter, so publishSettings is the only
        // thing that brings them into the snapshot.
        repo.prefs.edit()
                .putString("base_url", "https://example.test/v1")
                .putString("model_" + ModelRole.IMAGE.key, "img-model")
                .putBoolean("strip_gps", false)
                .putBoolean("ask_cloud", false)
                .putFloat("monthly_limit", 250f)
                .putBoolean("onboarding_done", true)
                .putStringSet("hints_shown", Collections.singleton("chips"))
                .putFloat("retouch_strength", 0.7f)
                .apply();
        repo.publishSettings();

        // The names the callers read all lead to the one flow and snapshot.
        Config c = (Config) ((MutableStateFlow) repo.store.state).getValue();
        // The raw flow's value is the reference; this and the next two assertions require every
        // other access path to return an equal Config.
        assertEquals(c, repo.settingsStore.settingsFlow.getValue());
        assertEquals(c, repo.settingsState.d.getValue());
        assertEquals(c, ((ClientSettings) repo).state().getValue());
        assertEquals("https://example.test/v1", c.baseUrl);
        assertEquals("img-model", c.selectedModels.get(ModelRole.IMAGE));
        // Only the IMAGE model was written, so TEXT has no entry.
        assertNull(c.models.get(ModelRole.TEXT));
        assertFalse(c.noMetadata);
        assertFalse(c.askBeforeCloud);
        assertEquals(250.0, c.budget, 0.0);
        assertTrue(c.onboardingCompleted);
        assertTrue(c.hintsShown.contains("chips"));
        assertEquals(0.7f, c.retouch, 0f);

        // A new repository reads the same values back from the "settings" file.
        Config reread = new SettingsRepository(context).state.getValue();
        // The rebuilt snapshot carries the image model, the limit and the retouch strength from
        // the file.
        assertEquals("img-model", reread.overrides.get(ModelRole.IMAGE));
        assertEquals(250.0, reread.budget, 0.0);
        assertEquals(0.7f, reread.retouch, 0f);
    }

    @Test
    public void apiKeyIsStoredEncryptedAndShownByItsTail() {
        SettingsRepository repo = new SettingsRepository(context);
        assertFalse(repo.state.getValue().hasKey);

        // Spaces around the key are trimmed before storing.
        repo.setApiKey("  sk-test-abcd1234 ");
        assertEquals("sk-test-abcd1234", repo.getApiKey());
        Config c = repo.state.getValue();
        assertTrue(c.hasKey);
        assertTrue(c.hasApiKey);
        // keyHint is the key's last four characters, 1234 for sk-test-abcd1234.
        assertEquals("1234", c.keyHint);
        // Neither the plain settings nor the encrypted file hold the key in clear.
        assertFalse(context.getSharedPreferences("settings", 0).getAll().toString().contains("sk-test"));
        assertFalse(context.getSharedPreferences("secure_settings", 0).getAll().toString().contains("sk-test"));
        // A second repository reads the key back, so it survives beyond the first instance.
        assertEquals("sk-test-abcd1234", new SettingsRepository(context).getApiKey());

        // A key that is blank after trimming clears the stored key rather than saving an empty
        // one, and the hint becomes empty.
        repo.setApiKey(" ");
        assertNull(repo.getApiKey());
        assertFalse(repo.state.getValue().hasKey);
        assertEquals("", repo.state.getValue().keyHint);
    }
}
