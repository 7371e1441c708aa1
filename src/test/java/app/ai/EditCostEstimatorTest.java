/*
 * Builds an EditCostEstimator over a ModelsRepository refreshed from a live AiServer and over a
 * DiskImageCache. It then checks the estimate for a cloud operation, for a multi-result operation,
 * for a result already present in the cache and for an operation done on the device.
 */
package app.ai;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.storage.SettingsRepository;

import java.io.File;
import java.util.Collections;

import keystore.AndroidKeyStoreStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import photo.analysis.ActionType;
import photo.analysis.CostEstimate;
import ru.callerix.app.domain.model.EditOperation;
import server.AiServer;
import di.AppComponentImpl;

/** A cloud operation costs its first image model's price, unless cached; a local one costs nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditCostEstimatorTest {
    @Test
    public void cloudAndLocalEstimates() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        Context context = RuntimeEnvironment.getApplication();
        AiServer server = AiServer.start(0);
        try {
            SettingsRepository settings = new SettingsRepository(context);
            // The base URL goes into prefs before the key is set and before anything is built on
            // these settings.
            settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
            settings.setApiKey("sk-local-12345678");
            ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
            ModelsRepository models = new ModelsRepository(context, new ImageChatClient(api, new OkHttpClient(), settings), settings);
            // The refresh fetches the model list and prices the estimator reads; without it no
            // image model is known.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> models.refresh(true, c));
            // 1 << 20 is 1,048,576, the size argument of the cache.
            DiskImageCache cache = new DiskImageCache(new File(context.getCacheDir(), "results"), 1 << 20);
            EditCostEstimator estimator = new EditCostEstimator(models, cache, settings);

            // HDR has no device step: the first image model (stand-in/image-edit-1) at 4.5 RUB per image.
            EditOperation hdr = new EditOperation(ActionType.HDR, null, Collections.emptyMap());
            // CostEstimate fields as the assertions use them: amount, currency, a cached flag and
            // a device flag. The cached flag flips at the cache hit below and the device flag
            // flips for straightening.
            assertEquals(new CostEstimate(4.5, "RUB", false, false, 0), estimator.estimateCost(hdr, "photo-1", false));
            // One result per face style.
            assertEquals(4.5 * 4, estimator.estimateCost(new EditOperation(ActionType.FACE_VARIANTS, null, Collections.emptyMap()), null, false).amount, 1e-9);
            // Already made for this photo by that model: free.
            new File(cache.dir, cache.key("photo-1", hdr.toKey(), "stand-in/image-edit-1") + ".png").createNewFile();
            assertEquals(new CostEstimate(0.0, "RUB", true, false, 0), estimator.estimateCost(hdr, "photo-1", false));

            // Straightening runs on the device.
            EditOperation straighten = new EditOperation(ActionType.STRAIGHTEN, null, Collections.singletonMap("angle", "2.5"));
            // The angle parameter does not change the result: local work is priced at 0 with the
            // device flag set.
            assertEquals(new CostEstimate(0.0, "RUB", false, true, 0), estimator.estimateCost(straighten, "photo-1", false));
        } finally {
            // Runs even when an assertion fails, so the server never outlives the test.
            server.stop();
        }
    }
}
