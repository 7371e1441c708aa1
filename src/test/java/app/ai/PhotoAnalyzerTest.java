package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.room.Room;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.data.repository.SpendTracker;
import app.imaging.ImageTools;
import app.storage.SettingsRepository;

import java.io.File;

import keystore.AndroidKeyStoreStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import photo.analysis.ActionType;
import photo.analysis.AnalysisResult;
import ru.callerix.app.data.local.AppDatabase;
import server.AiServer;
import di.AppComponentImpl;

/** Caption, alt text and advice for a photo come from the vision model; a repeat comes from the cache at no cost. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoAnalyzerTest {
    @Test
    public void textsFromServerThenFromCache() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        Context context = RuntimeEnvironment.getApplication();
        AiServer server = AiServer.start(0);
        AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
        try {
            SettingsRepository settings = new SettingsRepository(context);
            settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
            settings.setApiKey("sk-local-12345678");
            ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
            ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
            ModelsRepository models = new ModelsRepository(context, client, settings);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> models.refresh(true, c));
            SpendTracker spend = new SpendTracker(db.getSpendDao());
            PhotoAnalyzer analyzer = new PhotoAnalyzer(new ImageTools(context), client, new MultiModelExecutor(), models,
                    new DiskImageCache(new File(context.getCacheDir(), "results"), 1 << 20), spend, settings);
            Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.rgb(40, 120, 200));

            AnalysisResult caption = analyze(analyzer, photo, ActionType.CAPTION);
            AnalysisResult alt = analyze(analyzer, photo, ActionType.ALT_TEXT);
            AnalysisResult advice = analyze(analyzer, photo, ActionType.ADVICE);
            assertTrue(caption.getText(), caption.getText().contains("#"));
            assertNotEquals(caption.getText(), alt.getText());
            assertFalse(advice.getText().isEmpty());
            assertTrue(caption.getCost() > 0 && !caption.getFromCache());

            AnalysisResult again = analyze(analyzer, photo, ActionType.CAPTION);
            assertEquals(caption.getText(), again.getText());
            assertTrue(again.getFromCache());
            assertEquals(0.0, again.getCost(), 0.0);
            double spent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> spend.currentMonthSpend(c));
            assertEquals(caption.getCost() + alt.getCost() + advice.getCost(), spent, 1e-9);
        } finally {
            db.close();
            server.stop();
        }
    }

    private static AnalysisResult analyze(PhotoAnalyzer analyzer, Bitmap photo, ActionType action) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> analyzer.analyze(photo, action, null, "ru", c));
    }
}
