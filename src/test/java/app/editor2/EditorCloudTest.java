package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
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
import photo.analysis.ActionType;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import ru.callerix.app.R;
import ru.callerix.app.data.local.AppDatabase;
import server.AiServer;
import ui.ComposeHostView;
import ui.Lambdas;
import ui.Node;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The editor online against the stand-in AI server: cloud consent, typed commands, text results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorCloudTest {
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
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF808080);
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

    // The first node of a kind under a parent of a kind, e.g. "Checkbox in Row".
    private Node node(String kind) {
        for (Node n : host.getRoot().flatten()) {
            if (kind.equals(n.kind + (n.parent == null ? "" : " in " + n.parent.kind))) {
                return n;
            }
        }
        throw new AssertionError(kind + " in\n" + host.dump());
    }

    // Types a command into the input field and taps its send button (Apply).
    private String command(String text) throws InterruptedException {
        host.type(activity.getString(R.string.input_hint), text);
        settle();
        return tap(activity.getString(R.string.action_apply));
    }

    @Test
    public void cloudStyleAsksConsentThenReplacesTheImageAndRecordsItsCost() throws Exception {
        tap(activity.getString(R.string.tools_sheet_title));
        tap(activity.getString(R.string.tool_face_variants));
        assertEquals(ActionType.FACE_VARIANTS, state().consentFor.type);
        tap(activity.getString(R.string.action_cancel));
        tap(activity.getString(R.string.styles_sheet_title));
        assertTrue(tap("Аниме").contains(activity.getString(R.string.consent_message)));
        assertEquals(1, state().steps.size());
        Lambdas.call(node("Checkbox in Row").onValueChange, Boolean.TRUE);
        String shown = tap(activity.getString(R.string.action_continue));
        assertFalse(shown, shown.contains("Image value=\"40x30\""));
        EditStep step = (EditStep) state().steps.get(1);
        assertTrue(step.operation.type == ActionType.STYLE && step.cost > 0 && state().sessionSpend >= step.cost);
        assertFalse(settings.prefs.getBoolean("ask_cloud", true));
    }

    @Test
    public void typedCommandsRunLocallyThroughTheServerOrAskForAPrompt() throws Exception {
        assertTrue(command("выровняй горизонт").contains("1. выровняй горизонт"));
        assertEquals(ActionType.STRAIGHTEN, ((EditStep) state().steps.get(1)).operation.type);
        command("сделай потеплее");
        EditStep step = (EditStep) state().steps.get(2);
        assertTrue(step.operation.type == ActionType.FILTER && "warm".equals(step.operation.params.get("filter")));
        command("замени фон");
        Lambdas.call(node("TextField in Dialog").onValueChange, "закат");
        tap(activity.getString(R.string.action_apply));
        assertEquals(ActionType.REPLACE_BACKGROUND, state().consentFor.type);
        assertEquals("закат", state().consentFor.prompt);
    }

    @Test
    public void captionShowsInTheTextDialogAndCopyPutsItOnTheClipboard() throws Exception {
        tap(activity.getString(R.string.tools_sheet_title));
        String caption = tap(activity.getString(R.string.tool_caption));
        assertTrue(caption, state().textResult != null && caption.contains(state().textResult.text));
        tap(activity.getString(R.string.action_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(state().textResult.text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
