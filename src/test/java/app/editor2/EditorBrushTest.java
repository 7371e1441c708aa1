package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import java.io.File;
import java.io.FileOutputStream;

import app.ai.CommandParser;
import app.ai.EditCostEstimator;
import app.ai.MultiModelExecutor;
import app.ai.PhotoAnalyzer;
import app.ai.PhotoEditor;
import app.ai.SceneAnalyzer;
import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.data.repository.PresetRepository;
import app.data.repository.SpendTracker;
import app.editor.EditorScreenKt;
import app.imaging.BitmapFilters;
import app.imaging.FileUriProvider;
import app.imaging.ImageTools;
import app.imaging.SubjectLocator;
import app.storage.SettingsRepository;
import h5.HistoryStore;
import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import photo.analysis.ActionType;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import ru.callerix.app.R;
import ru.callerix.app.data.local.AppDatabase;
import server.AiServer;
import ui.ComposeHostView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The brush: strokes painted on the photo are removed through the stand-in AI server (setup as in EditorCloudTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBrushTest {
    private ComponentActivity activity;
    private AiServer server;
    private SettingsRepository settings;
    private EditorViewModel viewModel;
    private ComposeHostView host;

    @Before
    public void openEditor() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        server = AiServer.start(0);
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppDatabase db = Room.inMemoryDatabaseBuilder(activity, AppDatabase.class).allowMainThreadQueries().build();
        settings = new SettingsRepository(activity);
        settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
        settings.setApiKey("sk-local-12345678");
        ModelApi api = new Retrofit.Builder().baseUrl(server.baseUrl() + "/")
                .addConverterFactory(KotlinSerializationConverterFactory.create(Json.Default, MediaType.get("application/json")))
                .build().create(ModelApi.class);
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
        ModelsRepository models = new ModelsRepository(activity, client, settings);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> models.refresh(true, c));
        SpendTracker spend = new SpendTracker(db.getSpendDao());
        DiskImageCache cache = new DiskImageCache(new File(activity.getCacheDir(), "results"), 1 << 22);
        ImageTools tools = new ImageTools(activity);
        viewModel = new EditorViewModel(activity, settings, new CommandParser(client, new MultiModelExecutor(), models, settings),
                new PresetRepository(db.getPresetDao()), new HistoryStore(db.getHistoryDao()), spend,
                new SceneAnalyzer(client, new MultiModelExecutor(), models, spend, settings), tools, new BitmapFilters(),
                new PhotoEditor(activity, tools, new BitmapFilters(), new SubjectLocator(), client, new MultiModelExecutor(), models, cache, spend,
                        settings),
                new FileUriProvider(activity), new EditCostEstimator(models, cache, settings),
                new PhotoAnalyzer(tools, client, new MultiModelExecutor(), models, cache, spend, settings));
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(viewModel);
            }
        }).get(EditorViewModel.class);
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF808080);
            // Two dark squares: the brush goes over the one in the centre only.
            Canvas canvas = new Canvas(bitmap);
            canvas.drawRect(195, 145, 205, 155, new Paint());
            canvas.drawRect(50, 50, 60, 60, new Paint());
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host = new ComposeHostView(activity);
        host.setContent((e4.e_2) (composer, changed) -> {
            EditorScreenKt.ImageEditorScreen(Uri.fromFile(photo), (e4.a_2) () -> Unit.INSTANCE, (e4.a_2) () -> Unit.INSTANCE, null,
                    (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private EditorUiState state() {
        return (EditorUiState) viewModel.uiState.getValue();
    }

    // Runs the main looper until it has been idle for 100 ms and no edit is running.
    private String settle() throws InterruptedException {
        for (int i = 0, quiet = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !state().loading && !state().getHasOperation() ? quiet + 1 : 0;
        }
        return host.dump();
    }

    private String tap(String text) throws InterruptedException {
        host.click(text);
        return settle();
    }

    // One drag across the centre square, as DrawingCanvas reports it (0..1 coordinates).
    private void stroke() throws InterruptedException {
        viewModel.strokeStart(new kotlin.Pair(0.45f, 0.5f));
        viewModel.strokePoint(new kotlin.Pair(0.55f, 0.5f));
        viewModel.strokeEnd();
        settle();
    }

    private int red(float x, float y) {
        Bitmap shown = viewModel.sourceBitmap;
        return Color.red(shown.getPixel((int) (x * shown.getWidth()), (int) (y * shown.getHeight())));
    }

    @Test
    public void paintedStrokesAreClearedOrRemovedFromThePhoto() throws Exception {
        tap(activity.getString(R.string.tools_sheet_title));
        assertTrue(tap(activity.getString(R.string.tool_remove_objects)).contains(activity.getString(R.string.mask_title)));
        stroke();
        assertEquals(1, state().strokes.size());
        tap(activity.getString(R.string.mask_clear));
        assertTrue(state().strokes.isEmpty() && state().maskMode);
        stroke();
        tap(activity.getString(R.string.action_cancel));
        assertTrue(state().strokes.isEmpty() && !state().maskMode);
        tap(activity.getString(R.string.tools_sheet_title));
        tap(activity.getString(R.string.tool_remove_objects));
        stroke();
        tap(activity.getString(R.string.mask_erase));
        assertEquals(ActionType.REMOVE_OBJECTS, state().consentFor.type);
        tap(activity.getString(R.string.action_continue));
        assertEquals(ActionType.REMOVE_OBJECTS, ((EditStep) state().steps.get(1)).operation.type);
        assertTrue(red(0.5f, 0.5f) > 0x60 && red(0.1375f, 0.1833f) < 0x20);
    }
}
