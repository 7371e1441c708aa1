/*
 * A fresh local server is started for each test and wired through settings into ImageChatClient
 * and ModelsRepository. A forced refresh fetches four models and writes them to a cache file. The
 * test checks per-token pricing, the first pick for each role, and that a model chosen in settings
 * comes first. A second repository then reads the cached list at construction, before any fetch.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.storage.SettingsRepository;

import java.io.File;
import java.util.List;

import keystore.AndroidKeyStoreStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import photo.analysis.ModelInfo;
import photo.analysis.ModelRole;
import server.AiServer;
import di.AppComponentImpl;

/** The model list comes from the server through base_url, is cached, and gives one pick per role. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModelsRepositoryTest {
    private final AiServer server;

    public ModelsRepositoryTest() throws Exception {
        server = AiServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsModelsAndPicksOnePerRoleWithTheOverrideFirst() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        Context context = RuntimeEnvironment.getApplication();
        SettingsRepository settings = new SettingsRepository(context);
        settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
        settings.setApiKey("sk-test-12345678");
        ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
        ModelsRepository repo = new ModelsRepository(context, client, settings);

        // runBlocking calls the suspend refresh synchronously, and its result is the fetched list.
        List<ModelInfo> models = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.refresh(true, c));
        assertEquals(4, models.size());
        ModelInfo vision = models.get(0);
        assertEquals("stand-in/vision-1", vision.id);
        // 30 and 120 RUB per million tokens.
        assertEquals(30 * 1500 / 1e6 + 120 * 600 / 1e6, vision.priceFor(ModelRole.VISION, 1500, 600), 1e-9);
        // The refresh writes its result to models_cache.json in the app's files directory; the
        // last check depends on this file.
        assertTrue(new File(context.getFilesDir(), "models_cache.json").isFile());

        assertEquals("stand-in/vision-1", repo.pickModels(ModelRole.VISION).get(0).id);
        assertEquals("stand-in/image-edit-1", repo.pickModels(ModelRole.IMAGE).get(0).id);
        // For the same token counts the image model's price comes out at exactly 4.5, compared
        // with a delta of 0.
        assertEquals(4.5, repo.pickModels(ModelRole.IMAGE).get(0).priceFor(ModelRole.IMAGE, 1500, 600), 0.0);
        assertEquals("stand-in/text-1", repo.pickModels(ModelRole.TEXT).get(0).id);

        // The user's choice in settings comes first.
        settings.prefs.edit().putString("model_" + ModelRole.TEXT.key, "stand-in/vision-1").apply();
        settings.publishSettings();
        assertEquals("stand-in/vision-1", repo.pickModels(ModelRole.TEXT).get(0).id);

        // A new repository starts from the cache file, before any fetch.
        ModelsRepository cached = new ModelsRepository(context, client, settings);
        assertEquals(4, cached.getModels().getValue().size());
    }
}
