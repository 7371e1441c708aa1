package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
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
import app.ai.PhotoAnalyzer;
import app.ai.PhotoEditor;
import app.cache.DiskImageCache;
import app.imaging.BitmapFilters;
import app.imaging.FileUriProvider;
import app.imaging.ImageTools;
import app.imaging.SubjectLocator;
import app.ai.MultiModelExecutor;
import app.ai.SceneAnalyzer;
import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.data.repository.ModelsRepository;
import app.data.repository.PresetRepository;
import app.data.repository.SpendTracker;
import app.editor.EditorScreenKt;
import app.storage.SettingsRepository;
import h5.HistoryStore;
import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import ru.callerix.app.data.local.AppDatabase;
import ui.ComposeHostView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The editor screen opened on a photo: it resolves its view model from the activity, loads the
 * photo as the first step, and the fine-tune panel's rotate chip adds a rotated step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorScreenTest {
    @Test
    public void editorLoadsPhotoAndRotatesIt() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AppDatabase db = Room.inMemoryDatabaseBuilder(activity, AppDatabase.class).allowMainThreadQueries().build();
        SettingsRepository settings = new SettingsRepository(activity);
        ModelApi api = (ModelApi) Proxy.newProxyInstance(ModelApi.class.getClassLoader(), new Class<?>[]{ModelApi.class}, (p, m, a) -> {
            throw new AssertionError("request " + m.getName());
        });
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
        ModelsRepository models = new ModelsRepository(activity, client, settings);
        SpendTracker spend = new SpendTracker(db.getSpendDao());
        DiskImageCache cache = new DiskImageCache(new File(activity.getCacheDir(), "results"), 1 << 20);
        EditorViewModel viewModel = new EditorViewModel(activity, settings, new CommandParser(client, new MultiModelExecutor(), models, settings),
                new PresetRepository(db.getPresetDao()), new HistoryStore(db.getHistoryDao()), spend,
                new SceneAnalyzer(client, new MultiModelExecutor(), models, spend, settings), new ImageTools(activity), new BitmapFilters(),
                new PhotoEditor(activity, new ImageTools(activity), new BitmapFilters(), new SubjectLocator(), client, new MultiModelExecutor(), models,
                        cache, spend, settings),
                new FileUriProvider(activity), new EditCostEstimator(models, cache, settings),
                new PhotoAnalyzer(new ImageTools(activity), client, new MultiModelExecutor(), models, cache, spend, settings));
        new ViewModelProvider(activity, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(viewModel);
            }
        }).get(EditorViewModel.class);

        File photo = new File(activity.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(photo);

        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((e4.e_2) (composer, changed) -> {
            EditorScreenKt.ImageEditorScreen(uri, (e4.a_2) () -> Unit.INSTANCE, (e4.a_2) () -> Unit.INSTANCE, null,
                    (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 50 && ((EditorUiState) viewModel.uiState.getValue()).steps.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(host.dump(), host.dump().contains("Image value=\"40x30\""));

        host.click(activity.getString(2131558552));
        shadowOf(Looper.getMainLooper()).idle();
        host.click(activity.getString(ru.callerix.app.R.string.tool_rotate));
        for (int i = 0; i < 50 && ((EditorUiState) viewModel.uiState.getValue()).steps.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ((EditorUiState) viewModel.uiState.getValue()).index);
        assertTrue(host.dump(), host.dump().contains("Image value=\"30x40\""));
        host.dispose();
    }
}
