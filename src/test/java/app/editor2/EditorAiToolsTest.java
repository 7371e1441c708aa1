package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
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

/** The editor's AI tools against the stand-in AI server: scene analysis, face variants, the error bar's recovery buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorAiToolsTest {
    private ComponentActivity activity;
    private AiServer server;
    private SettingsRepository settings;
    private EditorViewModel viewModel;
    private ComposeHostView host;
    private int settingsOpened;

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
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF808080);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        host = new ComposeHostView(activity);
        host.setContent((e4.e_2) (composer, changed) -> {
            EditorScreenKt.ImageEditorScreen(Uri.fromFile(photo), (e4.a_2) () -> Unit.INSTANCE, (e4.a_2) () -> {
                settingsOpened++;
                return Unit.INSTANCE;
            }, null,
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

    @Test
    public void analysisOnLoadShowsChipsAndAutoEnhanceAppliesThePlan() throws Exception {
        assertTrue(state().analysis instanceof Done);
        assertFalse(state().chips.isEmpty());
        Chip chip = (Chip) state().chips.get(0);
        String label = chip.label != null ? chip.label : activity.getString(app.speech.FilterCatalog.getToolIcon(chip.type));
        assertTrue(host.dump().contains(label));
        settings.prefs.edit().putBoolean("ask_cloud", false).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.auto_enhance));
        assertEquals(2, state().steps.size());
        assertEquals(activity.getString(R.string.auto_enhance), ((EditStep) state().steps.get(1)).label);
    }

    @Test
    public void faceVariantsFillTheGridAndPickingOneAppliesIt() throws Exception {
        settings.prefs.edit().putBoolean("ask_cloud", false).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.tools_sheet_title));
        tap(activity.getString(R.string.tool_face_variants));
        for (int i = 0; i < 50 && state().faceVariants.running; i++) {
            settle();
        }
        FaceVariantsState variants = state().faceVariants;
        assertEquals(variants.total, variants.ready.size());
        String shown = tap(activity.getString(app.speech.FilterCatalog.getStyleIcon((String) variants.ready.keySet().iterator().next())));
        assertEquals(2, state().steps.size());
        assertTrue(shown, state().faceVariants == null);
    }

    @Test
    public void noFundsOffersTopUpAndABadKeyOrTheMonthlyLimitOfferSettings() throws Exception {
        settings.prefs.edit().putBoolean("ask_cloud", false).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Аниме");
        settings.prefs.edit().putFloat("monthly_limit", 0.0001F).apply();
        settings.publishSettings();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Кино");
        assertEquals(activity.getString(R.string.error_spend_limit), state().error.message);
        tap(activity.getString(R.string.action_open_settings));
        assertEquals(1, settingsOpened);
        settings.prefs.edit().putFloat("monthly_limit", 0F).apply();
        settings.setApiKey("sk-nofunds-12345678");
        settle();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Аниме");
        assertEquals(activity.getString(R.string.error_backend_processing), state().error.message);
        tap(activity.getString(R.string.action_top_up));
        android.content.Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("https://routerai.ru", opened.getDataString());
        settings.setApiKey("sk-bad");
        settle();
        tap(activity.getString(R.string.styles_sheet_title));
        tap("Аниме");
        tap(activity.getString(R.string.action_check_key));
        assertEquals(2, settingsOpened);
    }
}
