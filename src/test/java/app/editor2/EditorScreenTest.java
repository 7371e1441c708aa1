package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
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
import app.speech.RecoveryAction;
import app.speech.UiError;
import app.storage.SettingsRepository;
import h5.HistoryStore;
import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;
import photo.analysis.CostEstimate;
import okhttp3.OkHttpClient;
import ru.callerix.app.R;
import ru.callerix.app.data.local.AppDatabase;
import ui.ComposeHostView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The editor screen opened on a photo (its view model resolved from the activity): each test
 * drives one job through the screen's own buttons and reads the screen or the view model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorScreenTest {
    private ComponentActivity activity;
    private AppDatabase db;
    private EditorViewModel viewModel;
    private ComposeHostView host;
    private final int[] backs = new int[2];

    @Before
    public void openEditor() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        db = Room.inMemoryDatabaseBuilder(activity, AppDatabase.class).allowMainThreadQueries().build();
        SettingsRepository settings = new SettingsRepository(activity);
        ModelApi api = (ModelApi) Proxy.newProxyInstance(ModelApi.class.getClassLoader(), new Class<?>[]{ModelApi.class}, (p, m, a) -> {
            throw new AssertionError("request " + m.getName());
        });
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
        ModelsRepository models = new ModelsRepository(activity, client, settings);
        SpendTracker spend = new SpendTracker(db.getSpendDao());
        DiskImageCache cache = new DiskImageCache(new File(activity.getCacheDir(), "results"), 1 << 20);
        viewModel = new EditorViewModel(activity, settings, new CommandParser(client, new MultiModelExecutor(), models, settings),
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
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF808080);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(Uri.fromFile(photo));
    }

    private void open(Uri uri) throws Exception {
        if (host != null) {
            host.dispose();
        }
        host = new ComposeHostView(activity);
        host.setContent((e4.e_2) (composer, changed) -> {
            EditorScreenKt.ImageEditorScreen(uri, (e4.a_2) () -> {
                backs[0]++;
                return Unit.INSTANCE;
            }, (e4.a_2) () -> {
                backs[1]++;
                return Unit.INSTANCE;
            }, null, (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        settle();
    }

    private EditorUiState state() {
        return (EditorUiState) viewModel.uiState.getValue();
    }

    // Runs the main looper until it has been idle for 100 ms and no edit is running.
    private String settle() throws InterruptedException {
        for (int i = 0, quiet = 0; i < 250 && quiet < 5; i++) {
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

    // Background work (files, database) goes on while the main looper is idle: waits for its text.
    private void waitFor(String text) throws InterruptedException {
        for (int i = 0; i < 50 && host.find(text) == null; i++) {
            settle();
        }
        assertTrue(host.dump(), host.find(text) != null);
    }

    private String label(int id) {
        return activity.getString(id);
    }

    // Puts an enhance price and an error into the state, as the analysis and a failed edit do.
    private String show(CostEstimate enhanceCost, UiError error) throws InterruptedException {
        viewModel.state.k(null, EditorUiState.copy(state(), null, null, null, 0, null, null, enhanceCost, null, error, null, null, null, null,
                false, null, false, false, false, false, null, null, false, false, 0.0, null, null, null, null, null, 0x7FFFFAFF));
        return settle();
    }

    @Test
    public void loadShowsThePhotoAndAFailedLoadShowsTheError() throws Exception {
        assertTrue(host.dump(), host.dump().contains("Image value=\"40x30\""));
        assertEquals(1, state().steps.size());
        open(Uri.fromFile(new File(activity.getCacheDir(), "missing.png")));
        assertFalse(state().loading);
        assertTrue(host.dump(), state().error != null && host.dump().contains(state().error.message));
    }

    @Test
    public void rotateFlipStraightenAndEachCropAddAStep() throws Exception {
        tap(label(R.string.adjust_title));
        assertTrue(tap(label(R.string.tool_rotate)).contains("Image value=\"30x40\""));
        tap(label(R.string.adjust_flip));
        assertTrue(tap(label(R.string.tool_straighten)).contains("Image value=\"29x39\""));
        String[][] crops = {{"1:1", "29x29"}, {"4:5", "29x36"}, {"9:16", "22x39"}, {"16:9", "29x16"}};
        for (String[] crop : crops) {
            viewModel.selectIndex(3);
            assertTrue(crop[0], tap(label(R.string.adjust_crop) + " " + crop[0]).contains("Image value=\"" + crop[1] + "\""));
        }
        assertEquals(5, state().steps.size());
        assertEquals(4, state().index);
    }

    @Test
    public void saveWritesAHistoryEntryAndSaysSo() throws Exception {
        tap(label(R.string.adjust_title));
        tap(label(R.string.tool_rotate));
        tap(label(R.string.action_save));
        waitFor(label(R.string.saved_to_device));
        try (Cursor row = db.getOpenHelper().getReadableDatabase().query("SELECT resultPath, thumbPath, label, cost FROM history")) {
            assertTrue(row.moveToFirst());
            assertTrue(new File(row.getString(0)).isFile() && new File(row.getString(1)).isFile());
            assertEquals(label(R.string.tool_rotate), row.getString(2));
            assertEquals(0.0, row.getDouble(3), 0.0);
        }
    }

    @Test
    public void colourFilterAndFineTuneGoOnTheStepsRow() throws Exception {
        tap(label(R.string.styles_sheet_title));
        tap(label(R.string.filter_warm));
        assertTrue(viewModel.sourceBitmap.getPixel(5, 5) != 0xFF808080);
        tap(label(R.string.adjust_title));
        host.slide(label(R.string.adjust_brightness), 0.5F);
        settle();
        host.slide(label(R.string.adjust_sharpen), 0.4F);
        assertTrue(settle(), state().adjustPreview != null && state().adjustments.brightness == 0.5F && state().adjustments.sharpen == 0.4F);
        assertFalse(tap(label(R.string.adjust_reset)).contains("Slider value=0.5"));
        host.slide(label(R.string.adjust_brightness), 0.5F);
        String applied = tap(label(R.string.action_apply));
        assertTrue(applied, applied.contains("1. " + label(R.string.tool_filter)) && applied.contains("2. " + label(R.string.tool_adjust)));
        assertTrue(state().adjustPreview == null && !state().fineTune);
    }

    @Test
    public void undoRedoAcrossStepsAndCompareShowsTheOriginal() throws Exception {
        tap(label(R.string.adjust_title));
        tap(label(R.string.tool_rotate));
        tap(label(R.string.tool_rotate));
        tap(label(R.string.editor_undo));
        assertTrue(tap(label(R.string.editor_undo)).contains("Image value=\"40x30\""));
        assertTrue(tap(label(R.string.editor_redo)).contains("Image value=\"30x40\""));
        assertEquals(1, state().index);
        assertTrue(tap("30x40").contains("Image value=\"40x30\""));
        assertTrue(tap("40x30").contains("Image value=\"30x40\""));
    }

    @Test
    public void costLabelShowsFreeCachedOrPrice() throws Exception {
        assertTrue(host.dump(), host.dump().contains(label(R.string.cost_local)));
        assertTrue(show(new CostEstimate(0.0, "RUB", true, false, 0), null).contains(label(R.string.cost_cached)));
        assertTrue(show(new CostEstimate(4.5, "RUB", false, false, 0), null).contains(activity.getString(R.string.cost_amount, app.speech.ErrorFormatter.formatPrice(4.5, "RUB"))));
    }

    @Test
    public void hintShowsOnceAndNotAfterItIsShown() throws Exception {
        String hint = label(R.string.hint_chips);
        assertFalse(tap(hint).contains(hint));
        File other = new File(activity.getCacheDir(), "other.png");
        java.nio.file.Files.copy(new File(activity.getCacheDir(), "photo.png").toPath(), other.toPath());
        open(Uri.fromFile(other));
        assertTrue(state().sourceUri.equals(Uri.fromFile(other)) && state().steps.size() == 1 && state().hint == null);
    }

    @Test
    public void backReturnsAndTheSettingsButtonOpensSettings() throws Exception {
        tap(label(R.string.editor_back));
        show(null, new UiError("no key", RecoveryAction.CHECK_KEY));
        tap(label(R.string.action_check_key));
        assertEquals(1, backs[0]);
        assertEquals(1, backs[1]);
    }
}
