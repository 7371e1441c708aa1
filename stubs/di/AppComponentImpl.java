// Stand-in for Hilt's generated singleton component (DaggerApp_HiltComponents_SingletonC): the one place where the app's classes are made, with plain constructor calls, each once and on first use; the ViewModels by class name and the workers by class name.
package di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.room.Room;

import app.ai.CommandParser;
import app.ai.EditCostEstimator;
import app.ai.PhotoAnalyzer;
import app.ai.PhotoEditor;
import app.ai.MultiModelExecutor;
import app.ai.SceneAnalyzer;
import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.data.repository.PresetRepository;
import app.batchedit.BatchEditViewModel;
import app.data.repository.SpendTracker;
import app.editor.EditorViewModel;
import app.imaging.BitmapFilters;
import app.imaging.FileUriProvider;
import app.imaging.ImageTools;
import app.imaging.SubjectLocator;
import app.overview.OverviewViewModel;
import app.storage.SettingsRepository;
import app.wallet.WalletViewModel;
import app.storage.HistoryStore;
import app.editor.HistoryViewModel;

import android.app.Application;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import ru.callerix.app.data.local.AppDatabase;
import ru.callerix.app.work.BatchEditWorker;
import workers.WorkerCreator;

/**
 * Builds the object graph by hand: each shared service is a kotlin lazy (synchronized by default)
 * whose initializer pulls its dependencies through getValue, so the first request for photoEditor
 * also creates imageTools, filters, chatClient and the rest in dependency order, each only once,
 * and a single OkHttpClient serves both Retrofit and ImageChatClient. SubjectLocator and
 * FileUriProvider are not held: each worker, editor or history ViewModel gets its own. The worker
 * provider and the ViewModel creators make a new instance per call, and none of the creators reads
 * its CreationExtras. The cache cap is 100 × 1024 × 1024 = 104,857,600 bytes.
 */
public final class AppComponentImpl implements AppComponent {
    public final Context context;
    public final Lazy<AppDatabase> database;
    public final Lazy<SettingsRepository> settings;
    // Edited images and their results, at most 100 MB under the cache directory.
    public final Lazy<DiskImageCache> cache;
    public final Lazy<OkHttpClient> httpClient;
    public final Lazy<ImageChatClient> chatClient;
    public final Lazy<ModelsRepository> models;
    public final Lazy<SpendTracker> spend;
    public final Lazy<MultiModelExecutor> executor;
    public final Lazy<SceneAnalyzer> sceneAnalyzer;
    public final Lazy<CommandParser> commandParser;
    public final Lazy<EditCostEstimator> costEstimator;
    public final Lazy<PresetRepository> presets;
    public final Lazy<HistoryStore> history;
    public final Lazy<ImageTools> imageTools;
    public final Lazy<BitmapFilters> filters;
    public final Lazy<PhotoEditor> photoEditor;
    public final Lazy<PhotoAnalyzer> photoAnalyzer;
    public final WorkerCreator batchEditWorkerProvider;
    // ViewModels by class name; each creator gets the creation extras (for a SavedStateHandle).
    public final Map<String, Function<CreationExtras, ViewModel>> viewModelCreators = new HashMap<>();

    public AppComponentImpl(Context context) {
        this.context = context.getApplicationContext();
        Context app = this.context;
        database = LazyKt.lazy(() -> Room.databaseBuilder(app, AppDatabase.class, "callerix.db").build());
        settings = LazyKt.lazy(() -> new SettingsRepository(app));
        cache = LazyKt.lazy(() -> new DiskImageCache(new File(app.getCacheDir(), "images"), 100L * 1024 * 1024));
        httpClient = LazyKt.lazy(OkHttpClient::new);
        // Every call passes its full URL (the base_url setting), so the base URL here is only
        // Retrofit's required default.
        chatClient = LazyKt.lazy(() -> new ImageChatClient(modelApi(httpClient.getValue(), "https://routerai.ru/api/v1/"),
                httpClient.getValue(), settings.getValue()));
        models = LazyKt.lazy(() -> new ModelsRepository(app, chatClient.getValue(), settings.getValue()));
        spend = LazyKt.lazy(() -> new SpendTracker(database.getValue().getSpendDao()));
        executor = LazyKt.lazy(MultiModelExecutor::new);
        sceneAnalyzer = LazyKt.lazy(() -> new SceneAnalyzer(chatClient.getValue(), executor.getValue(), models.getValue(), spend.getValue(), settings.getValue()));
        commandParser = LazyKt.lazy(() -> new CommandParser(chatClient.getValue(), executor.getValue(), models.getValue(), settings.getValue()));
        costEstimator = LazyKt.lazy(() -> new EditCostEstimator(models.getValue(), cache.getValue(), settings.getValue()));
        presets = LazyKt.lazy(() -> new PresetRepository(database.getValue().getPresetDao()));
        history = LazyKt.lazy(() -> new HistoryStore(database.getValue().getHistoryDao()));
        imageTools = LazyKt.lazy(() -> new ImageTools(app));
        filters = LazyKt.lazy(BitmapFilters::new);
        photoEditor = LazyKt.lazy(() -> new PhotoEditor(app, imageTools.getValue(), filters.getValue(), new SubjectLocator(), chatClient.getValue(),
                executor.getValue(), models.getValue(), cache.getValue(), spend.getValue(), settings.getValue()));
        photoAnalyzer = LazyKt.lazy(() -> new PhotoAnalyzer(imageTools.getValue(), chatClient.getValue(), executor.getValue(), models.getValue(),
                cache.getValue(), spend.getValue(), settings.getValue()));
        batchEditWorkerProvider = (ctx, params) -> new BatchEditWorker(ctx, params, imageTools.getValue(), sceneAnalyzer.getValue(), photoEditor.getValue(),
                presets.getValue(), history.getValue(), new FileUriProvider(app), settings.getValue());
        viewModelCreators.put(EditorViewModel.class.getName(), extras -> new EditorViewModel(app, settings.getValue(), commandParser.getValue(),
                presets.getValue(), history.getValue(), spend.getValue(), sceneAnalyzer.getValue(), imageTools.getValue(), filters.getValue(),
                photoEditor.getValue(), new FileUriProvider(app), costEstimator.getValue(), photoAnalyzer.getValue()));
        viewModelCreators.put(OverviewViewModel.class.getName(), extras -> new OverviewViewModel(settings.getValue(), models.getValue(), spend.getValue(), cache.getValue()));
        viewModelCreators.put(WalletViewModel.class.getName(), extras -> new WalletViewModel((Application) app, settings.getValue()));
        viewModelCreators.put(BatchEditViewModel.class.getName(), extras -> new BatchEditViewModel(app, presets.getValue(), costEstimator.getValue()));
        viewModelCreators.put(HistoryViewModel.class.getName(), extras -> new HistoryViewModel(database.getValue().getHistoryDao(), new FileUriProvider(app)));
    }

    // The app's Retrofit interface: OkHttp with kotlinx JSON bodies.
    public static ModelApi modelApi(OkHttpClient http, String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(http)
                .addConverterFactory(KotlinSerializationConverterFactory.create(Json.Default, MediaType.get("application/json")))
                .build().create(ModelApi.class);
    }
}
