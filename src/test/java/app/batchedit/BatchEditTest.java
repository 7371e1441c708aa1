/*
 * Each test builds the editing stack over an in-memory Room database and a local AI server on a
 * free port, then installs a WorkManagerImpl whose worker factory builds BatchEditWorker from
 * those same objects. The view model, the worker and the assertions therefore share one database
 * and one settings store. Tests either drive the Compose screen or call BatchEditLauncher
 * directly. They then poll the unique "batch_edit" work through awaitFinished while idling the
 * main looper. setUp must run before any WorkManager.getInstance call, and tearDown clears the
 * delegate so the next test gets a fresh instance.
 */
package app.batchedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.room.Room;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.ai.MultiModelExecutor;
import app.ai.PhotoEditor;
import app.ai.SceneAnalyzer;
import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.data.repository.PresetRepository;
import app.data.repository.SpendTracker;
import app.imaging.BitmapFilters;
import app.imaging.FileUriProvider;
import app.imaging.ImageTools;
import app.imaging.SubjectLocator;
import app.storage.HistoryEntity;
import app.storage.PresetEntity;
import app.storage.SettingsRepository;

import app.storage.HistoryStore;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import keystore.AndroidKeyStoreStandIn;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.callerix.app.data.local.AppDatabase;
import ru.callerix.app.work.BatchEditWorker;
import server.AiServer;
import workers.MappedWorkerFactory;
import di.AppComponentImpl;

/**
 * The batch screen over its view model, and the batch work through WorkManager: BatchEditLauncher enqueues "batch_edit" with the picked photos
 * and preset, the worker edits each photo into history, a photo that cannot load counts as failed;
 * cancel stops the unique work.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BatchEditTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * allowMainThreadQueries lets the screen and DAO calls made on the Robolectric test thread
     * reach Room without it refusing main-thread access.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    /**
     * One repository serves both the view model's preset chips and the worker, so a preset
     * inserted through db is visible to both.
     */
    private final PresetRepository presets = new PresetRepository(db.getPresetDao());
    private BatchEditViewModel viewModel;
    private app.ai.EditCostEstimator estimator;
    private AiServer server;

    @Before
    public void setUp() throws Exception {
        // Runs first, before any settings object that stores the API key is created.
        AndroidKeyStoreStandIn.installIfMissing();
        // Port 0 lets the system choose a free port; baseUrl() then gives the one address used by
        // both the prefs and the API client.
        server = AiServer.start(0);
        SettingsRepository settings = new SettingsRepository(context);
        // The clients below read their address from settings, so base_url must point at the same
        // server as the API object built next.
        settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
        settings.setApiKey("sk-local-12345678");
        ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
        ModelsRepository models = new ModelsRepository(context, client, settings);
        SpendTracker spend = new SpendTracker(db.getSpendDao());
        ImageTools tools = new ImageTools(context);
        // The editor caches results under "results"; the estimator below uses a separate "images"
        // directory, each with a limit of 50_000_000.
        PhotoEditor editor = new PhotoEditor(context, tools, new BitmapFilters(), new SubjectLocator(), client, new MultiModelExecutor(), models,
                new DiskImageCache(new File(context.getCacheDir(), "results"), 50_000_000L), spend, settings);
        SceneAnalyzer analyzer = new SceneAnalyzer(client, new MultiModelExecutor(), models, spend, settings);
        HistoryStore history = new HistoryStore(db.getHistoryDao());
        // The factory maps BatchEditWorker's class name to a lambda, so WorkManager builds the
        // worker with this test's tools, analyzer, editor, presets, history and settings rather
        // than by reflection.
        Configuration configuration = new Configuration.Builder().setWorkerFactory(new MappedWorkerFactory(Collections.singletonMap(
                BatchEditWorker.class.getName(), (ctx, params) -> new BatchEditWorker(ctx, params, tools, analyzer, editor, presets, history,
                        new FileUriProvider(ctx), settings)))).build();
        // setDelegate makes WorkManager.getInstance(context) return this instance; the final true
        // asks WorkManager for an in-memory work database, so runs do not carry over between
        // tests.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        estimator = new app.ai.EditCostEstimator(models, new DiskImageCache(new File(context.getCacheDir(), "images"), 50_000_000L), settings);
        viewModel = new BatchEditViewModel(context, presets, estimator);
    }

    @After
    public void tearDown() {
        // Without clearing the delegate, the next test's WorkManager.getInstance would still
        // return this test's instance and its stale work.
        WorkManagerImpl.setDelegate(null);
        server.stop();
    }

    /**
     * Polls up to 600 times with 50 ms sleeps, about 30 seconds in all. Each pass idles the main
     * looper so posted callbacks run, then returns the first WorkInfo of the unique name once its
     * state is finished: SUCCEEDED, FAILED or CANCELLED.
     */
    private WorkInfo awaitFinished() throws Exception {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("batch_edit").get();
            if (!infos.isEmpty() && infos.get(0).getState().isFinished()) {
                return infos.get(0);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("batch_edit did not finish");
    }

    private long savePreset(String name, String operationsJson) throws Exception {
        // An id of 0L lets Room assign the key, and the new row id is returned; runBlocking
        // bridges the DAO's suspend insert into this synchronous test.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getPresetDao().insert(new PresetEntity(0L, name, operationsJson, 1L), c));
    }

    @Test
    public void picksUpTo50PhotosShowsTheCostForNoneAndTheFinishedLine() throws Exception {
        File photo = new File(context.getCacheDir(), "p.jpg");
        // The 120x80 size is what the screen dump later shows as the thumbnail's value, which
        // proves the picked file was decoded.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // A single-step ROTATE preset gives the screen a chip named "Turn" beside the "none" chip.
        savePreset("Turn", "[{\"type\":\"ROTATE\"}]");
        ui.ComposeHostView host = new ui.ComposeHostView(org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get());
        host.setContent((Function2) (c, changed) -> {
            app.editor.BatchScreenKt.BatchScreen(() -> kotlin.Unit.INSTANCE, viewModel, (O.p_2) c, 0);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The pick button's label carries the cap of 50; the click leaves a pending activity
        // result that deliver fills in next.
        host.click(context.getString(ru.callerix.app.R.string.batch_pick_photos, 50));
        // 51 copies of one file are delivered, one over the cap. The later count of 50 selected
        // shows the extra one is dropped.
        Uri[] picked = new Uri[51];
        Arrays.fill(picked, Uri.fromFile(photo));
        activityresult.ActivityResults.pending.deliver(Arrays.asList(picked));
        // Waits up to 100 passes of 50 ms for the thumbnail to decode off the main thread.
        for (int i = 0; i < 100 && !host.dump().contains("Image value=\"120x80\""); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        String screen = host.dump();
        assertTrue(screen, screen.contains("Image value=\"120x80\""));
        assertTrue(screen, screen.contains(context.getString(ru.callerix.app.R.string.batch_selected_count, 50)));
        // Formatting batch_estimate with an empty argument and trimming it leaves the label's
        // fixed text, which matches whatever amount the screen appends.
        assertTrue(screen, screen.contains(context.getString(ru.callerix.app.R.string.batch_estimate, "").trim()));
        // Each preset chip stands in the row beside the "none" chip.
        assertEquals(screen, host.find(context.getString(ru.callerix.app.R.string.batch_preset_none)).parent.parent, host.find("Turn").parent.parent);

        host.click("Turn");
        shadowOf(Looper.getMainLooper()).idle();
        // Once the Turn preset is chosen, the estimate line is no longer shown.
        assertTrue(host.dump(), !host.dump().contains(context.getString(ru.callerix.app.R.string.batch_estimate, "").trim()));
        host.click(context.getString(ru.callerix.app.R.string.batch_start));
        // Until the worker reports, the running line counts the photos sent.
        for (int i = 0; i < 500 && !host.dump().contains("Progress"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Right after Start and before any worker progress, the line reads 0 of 50.
        assertTrue(host.dump(), host.find(context.getString(ru.callerix.app.R.string.batch_progress, 0, 50)) != null);
        awaitFinished();
        // All 50 entries point at one readable JPEG, so the finished line must read 50 of 50.
        for (int i = 0; i < 100 && host.find(context.getString(ru.callerix.app.R.string.batch_done, 50, 50)) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(host.dump(), host.find(context.getString(ru.callerix.app.R.string.batch_done, 50, 50)) != null);
    }

    @Test
    public void autoBatchAnalysesAndEditsEachPhotoAndCountsTheOneThatFails() throws Exception {
        File photo = new File(context.getCacheDir(), "photo.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // A solid green fill gives the auto batch a real image to analyse and edit.
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Setting imagesFlow skips the picker. The second URI names a file that is never written,
        // so that photo cannot load.
        viewModel.imagesFlow.setValue(Arrays.asList(Uri.fromFile(photo), Uri.fromFile(new File(context.getCacheDir(), "missing.jpg"))));

        new BatchEditLauncher(viewModel, 2).invoke();
        WorkInfo info = awaitFinished();

        // The run as a whole still succeeds with one failed photo; getInt's default of -1 would
        // expose a missing output key.
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(1, info.getOutputData().getInt("done", -1));
        assertEquals(2, info.getOutputData().getInt("total", -1));
        assertEquals(1, info.getOutputData().getInt("failed", -1));
        // Only the photo that loaded produces a history row, and its result file is written to
        // disk.
        List<HistoryEntity> entries = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> db.getHistoryDao().getAll(c));
        assertEquals(1, entries.size());
        assertEquals(context.getString(2131558551), entries.get(0).label);
        assertTrue(new File(entries.get(0).resultPath).exists());
        // The view model's flow of the unique work sees the finished run.
        List<WorkInfo> seen = (List<WorkInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(viewModel.workFlow, c));
        assertEquals(WorkInfo.State.SUCCEEDED, seen.get(0).getState());
        // The finished run leaves exactly one notification.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void cancelStopsTheBatch() throws Exception {
        // The file is never created; the test only needs the work to be enqueued.
        viewModel.imagesFlow.setValue(Collections.singletonList(Uri.fromFile(new File(context.getCacheDir(), "a.jpg"))));
        new BatchEditLauncher(viewModel, 2).invoke();
        // A second invoke on the same view model, constructed with 1, leaves the unique work
        // CANCELLED rather than run to success.
        new BatchEditLauncher(viewModel, 1).invoke();
        assertEquals(WorkInfo.State.CANCELLED, awaitFinished().getState());
    }
}
