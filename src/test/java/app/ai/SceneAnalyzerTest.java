/*
 * Connects SceneAnalyzer and PhotoAnalyzer to a live AiServer through settings that hold a key and
 * a refreshed ModelsRepository. Spending is recorded in an in-memory database. The setup order
 * matters: the base URL and key come first, then the client, then the model refresh.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.room.Room;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.data.repository.ModelsRepository;
import app.data.repository.SpendTracker;
import app.storage.SettingsRepository;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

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
import photo.analysis.PhotoAnalysis;
import photo.analysis.Problem;
import photo.analysis.SpendLimitException;
import ru.callerix.app.domain.model.EditOperation;
import ru.callerix.app.data.local.AppDatabase;
import server.AiServer;
import static org.junit.Assert.assertNotEquals;
import app.cache.DiskImageCache;
import app.imaging.ImageTools;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import photo.analysis.AnalysisResult;
import di.AppComponentImpl;

/**
 * A photo analysed by the vision model of the stand-in server: the scene analysis gives problems,
 * actions and the automatic plan; caption, alt text and advice come from the model, a repeat from the
 * cache at no cost; past the monthly limit the analysis is refused before any request is made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneAnalyzerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AiServer server;
    private AppDatabase db;
    private SettingsRepository settings;
    private ImageChatClient client;
    private ModelsRepository models;
    private SpendTracker spend;

    /**
     * A fresh server, database and settings for every test, torn down in disconnect.
     */
    @Before
    public void connect() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        server = AiServer.start(0);
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).build();
        settings = new SettingsRepository(context);
        settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
        settings.setApiKey("sk-local-12345678");
        client = new ImageChatClient(AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/"), new OkHttpClient(), settings);
        models = new ModelsRepository(context, client, settings);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> models.refresh(true, c));
        spend = new SpendTracker(db.getSpendDao());
    }

    @After
    public void disconnect() {
        db.close();
        server.stop();
    }

    @Test
    public void darkPhotoGivesProblemsActionsAndPlan() throws Exception {
        SceneAnalyzer analyzer = new SceneAnalyzer(client, new MultiModelExecutor(), models, spend, settings);
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        // A uniformly dark image, rgb 20, 24, 30, which the analysis reports as underexposed.
        photo.eraseColor(Color.rgb(20, 24, 30));

        // Local signals are computed synchronously and passed into the remote analysis.
        LocalSignals signals = analyzer.computeSignals(photo);
        PhotoAnalysis analysis = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> analyzer.analyze(photo, signals, "ru", c));
        // problems is read through a cast to Problem.
        assertTrue(analysis.toString(), analysis.problems.stream().anyMatch(p -> "underexposed".equals(((Problem) p).type)));
        assertFalse(analysis.actions.isEmpty());
        List<EditOperation> plan = OperationPlanner.buildAutoOperations(analysis);
        // The enhance step is the last in the plan, and its prompt carries "lift shadows" from the
        // underexposed problem.
        EditOperation enhance = plan.get(plan.size() - 1);
        assertEquals(ActionType.AUTO_ENHANCE, enhance.type);
        assertTrue(enhance.prompt, enhance.prompt.contains("lift shadows"));
        // The analysis request was charged.
        double spent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> spend.currentMonthSpend(c));
        assertTrue(spent > 0);
    }

    @Test
    public void textsFromServerThenFromCache() throws Exception {
        // Same client, model list and spend tracker, plus a result cache of 1 << 20 for repeat
        // texts.
        PhotoAnalyzer analyzer = new PhotoAnalyzer(new ImageTools(context), client, new MultiModelExecutor(), models,
                new DiskImageCache(new File(context.getCacheDir(), "results"), 1 << 20), spend, settings);
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 120, 200));

        AnalysisResult caption = analyze(analyzer, photo, ActionType.CAPTION);
        AnalysisResult alt = analyze(analyzer, photo, ActionType.ALT_TEXT);
        AnalysisResult advice = analyze(analyzer, photo, ActionType.ADVICE);
        // The caption carries a hashtag, the alt text differs from it, and the advice is
        // non-empty.
        assertTrue(caption.getText(), caption.getText().contains("#"));
        assertNotEquals(caption.getText(), alt.getText());
        assertFalse(advice.getText().isEmpty());
        assertTrue(caption.getCost() > 0 && !caption.getFromCache());

        // A repeat caption for the same photo comes from the cache with cost 0.
        AnalysisResult again = analyze(analyzer, photo, ActionType.CAPTION);
        assertEquals(caption.getText(), again.getText());
        assertTrue(again.getFromCache());
        assertEquals(0.0, again.getCost(), 0.0);
        double spent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> spend.currentMonthSpend(c));
        // Total spend equals the three first costs exactly, so the cached repeat recorded nothing.
        assertEquals(caption.getCost() + alt.getCost() + advice.getCost(), spent, 1e-9);
    }

    private static AnalysisResult analyze(PhotoAnalyzer analyzer, Bitmap photo, ActionType action) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> analyzer.analyze(photo, action, null, "ru", c));
    }

    @Test
    public void pastMonthlyLimitRefusedBeforeRequest() throws Exception {
        // A limit of 5 with 5.0 already spent is enough to refuse: spending equal to the limit
        // blocks the next analysis.
        settings.prefs.edit().putFloat("monthly_limit", 5f).apply();
        settings.publishSettings();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> spend.recordSpend(5.0, "stand-in/vision-1", "analysis", c));

        AtomicInteger calls = new AtomicInteger();
        // Any ModelApi call would be counted and would fail, so a zero count proves the refusal
        // came before a request.
        ModelApi api = (ModelApi) Proxy.newProxyInstance(ModelApi.class.getClassLoader(), new Class<?>[]{ModelApi.class}, (p, m, a) -> {
            calls.incrementAndGet();
            throw new AssertionError("request " + m.getName());
        });
        ImageChatClient offline = new ImageChatClient(api, new OkHttpClient(), settings);
        // This repository is built on the throwing client and never refreshed.
        SceneAnalyzer analyzer = new SceneAnalyzer(offline, new MultiModelExecutor(), new ModelsRepository(context, offline, settings), spend, settings);
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                    analyzer.analyze(photo, new LocalSignals(0, Collections.emptyList()), "ru", c));
            fail("expected SpendLimitException");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof SpendLimitException);
            assertEquals(0, calls.get());
        }
    }
}
