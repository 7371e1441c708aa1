/*
 * Builds the real editor screen for Robolectric tests on a resumed ComponentActivity, an in-memory
 * Room database and an EditorViewModel assembled by hand from the app's repositories, analyzers
 * and filters. The ModelApi under it either talks to a locally started AiServer or throws on every
 * call. openEditor must run first: it fills activity, db, settings and viewModel, and registers
 * the view model in the activity's store so the composable resolves that same instance. It then
 * writes the photo to the cache directory and calls open, which composes ImageEditorScreen and
 * counts its callbacks in backs. settle, tap and tapLast then drive the main looper until screen
 * and view model are quiet, and stopServer runs after every test.
 */
package app.editor;

import static org.robolectric.Shadows.shadowOf;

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
import java.lang.reflect.Proxy;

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
import app.imaging.BitmapFilters;
import app.imaging.FileUriProvider;
import app.imaging.ImageTools;
import app.imaging.SubjectLocator;
import app.storage.SettingsRepository;
import app.storage.HistoryStore;
import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import ru.callerix.app.data.local.AppDatabase;
import server.AiServer;
import ui.ComposeHostView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import di.AppComponentImpl;

/**
 * What the editor tests share: an activity whose view-model store holds an EditorViewModel built from
 * the app's own classes, the editor screen composed on a photo, and settling and tapping it.
 */
public abstract class EditorHarness {
    protected ComponentActivity activity;
    protected AppDatabase db;
    protected SettingsRepository settings;
    protected EditorViewModel viewModel;
    protected ComposeHostView host;
    // Online: the in-process AI stand-in server, a key and the network; offline: null.
    protected AiServer server;
    // How often the screen called onBack [0] and onOpenSettings [1].
    protected final int[] backs = new int[2];

    // Online against the stand-in server with its models refreshed, or offline with a client that
    // must make no request; then opens the editor on photo.
    protected void openEditor(boolean online, Bitmap photo) throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        // setup() takes the activity through create, start and resume, so it can serve as context
        // and ViewModelStoreOwner below.
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // In memory, so every test starts with empty tables; main-thread queries are allowed
        // because tests read tables directly from the test thread, as the history check does.
        db = Room.inMemoryDatabaseBuilder(activity, AppDatabase.class).allowMainThreadQueries().build();
        settings = new SettingsRepository(activity);
        ModelApi api;
        if (online) {
            // Port 0 is passed; the real address is only known through baseUrl(), which feeds both
            // the preference and the ModelApi below.
            server = AiServer.start(0);
            // Gives the active network the internet capability, so any connectivity check in the
            // app sees the device as online.
            ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
            settings.setApiKey("sk-local-12345678");
            api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
        } else {
            // A dynamic proxy routes every method, including toString, equals and hashCode, to
            // this handler, so any use of the API in an offline test fails with the method's name.
            api = (ModelApi) Proxy.newProxyInstance(ModelApi.class.getClassLoader(), new Class<?>[]{ModelApi.class}, (p, m, a) -> {
                throw new AssertionError("request " + m.getName());
            });
        }
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
        ModelsRepository models = new ModelsRepository(activity, client, settings);
        if (online) {
            // Loads the model list before the view model is built; offline it is skipped, since
            // any request would reach the throwing proxy.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> models.refresh(true, c));
        }
        SpendTracker spend = new SpendTracker(db.getSpendDao());
        DiskImageCache cache = new DiskImageCache(new File(activity.getCacheDir(), "results"), 1 << 22);
        ImageTools tools = new ImageTools(activity);
        // client, models, settings, spend and cache are shared by all the collaborators, while
        // each of them gets its own MultiModelExecutor and BitmapFilters instance.
        viewModel = new EditorViewModel(activity, settings, new CommandParser(client, new MultiModelExecutor(), models, settings),
                new PresetRepository(db.getPresetDao()), new HistoryStore(db.getHistoryDao()), spend,
                new SceneAnalyzer(client, new MultiModelExecutor(), models, spend, settings), tools, new BitmapFilters(),
                new PhotoEditor(activity, tools, new BitmapFilters(), new SubjectLocator(), client, new MultiModelExecutor(), models, cache, spend,
                        settings),
                new FileUriProvider(activity), new EditCostEstimator(models, cache, settings),
                new PhotoAnalyzer(tools, client, new MultiModelExecutor(), models, cache, spend, settings));
        // The factory hands back the view model built above for any requested class, and get()
        // stores it in the activity's ViewModelStore, so the screen's lookup by EditorViewModel
        // receives this instance instead of creating one.
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(viewModel);
            }
        }).get(EditorViewModel.class);
        // openCopy copies this exact file, so it only works after openEditor has written it.
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the pixels tests compare against
            // survive the round trip.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(Uri.fromFile(file));
    }

    // A plain grey 40x30 photo.
    protected static Bitmap grey() {
        // Tests find this size as the text "40x30" in dumps and compare pixels against 0xFF808080.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF808080);
        return bitmap;
    }

    // Composes the editor screen on uri, in place of the one shown before.
    protected void open(Uri uri) throws Exception {
        // Disposes the previous composition so only one editor screen is live at a time.
        if (host != null) {
            host.dispose();
        }
        host = new ComposeHostView(activity);
        // setContent takes the raw (composer, changed) lambda; the screen gets uri, the back and
        // settings callbacks, null for its fourth parameter and 0 as its changed flags.
        host.setContent((Function2) (composer, changed) -> {
            EditorScreenKt.ImageEditorScreen(uri, (Function0) () -> {
                backs[0]++;
                return Unit.INSTANCE;
            }, (Function0) () -> {
                backs[1]++;
                return Unit.INSTANCE;
            }, null, (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        settle();
    }

    @After
    public void stopServer() {
        // Null offline, and also when openEditor failed before starting a server.
        if (server != null) {
            server.stop();
        }
    }

    protected EditorUiState state() {
        // uiState's value is read untyped and cast; every check of the view model's state goes
        // through here.
        return (EditorUiState) viewModel.uiState.getValue();
    }

    // Runs the main looper until it has been idle for 100 ms and no edit or scene analysis is running.
    protected String settle() throws InterruptedException {
        // Each pass advances looper time by 20 ms and sleeps 20 ms of real time so background
        // threads progress; quiet counts consecutive quiet passes and drops to 0 when anything is
        // busy. Five in a row end the loop, as do 500 passes (about 10 s of sleeping), without
        // failing the test.
        for (int i = 0, quiet = 0; i < 500 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !state().loading && !state().getHasOperation()
                    && !(state().analysis instanceof Analyzing) ? quiet + 1 : 0;
        }
        // The dump is returned whether or not the screen went quiet, so callers' assertions
        // decide.
        return host.dump();
    }

    protected String tap(String text) throws InterruptedException {
        host.click(text);
        return settle();
    }

    // The last node showing text (a sheet comes after the screen), or its nearest clickable ancestor.
    protected void tapLast(String text) throws InterruptedException {
        // Nodes are scanned in flatten order and the last match wins; when nothing shows text, hit
        // stays null and the loop below throws NullPointerException.
        ui.Node hit = null;
        for (ui.Node n : host.getRoot().flatten()) {
            hit = text.equals(n.text) ? n : hit;
        }
        while (hit.clickable() == null) {
            hit = hit.parent;
        }
        // Calls the ancestor's onClick lambda directly, then waits for the screen to settle.
        ui.Lambdas.call(hit.clickable().onClick);
        settle();
    }

    // Opens a copy of the photo under another name, as the next photo picked.
    protected Uri openCopy() throws Exception {
        File other = new File(activity.getCacheDir(), "other.png");
        // Files.copy without options throws if other.png already exists, so one call per test's
        // cache directory.
        java.nio.file.Files.copy(new File(activity.getCacheDir(), "photo.png").toPath(), other.toPath());
        open(Uri.fromFile(other));
        return Uri.fromFile(other);
    }
}
