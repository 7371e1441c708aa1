package app.editor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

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
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/** The editor's voice input, share and presets, driven through the screen (set up as in EditorScreenTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    private ComponentActivity activity;
    private EditorViewModel viewModel;
    private ComposeHostView host;

    @Before
    public void openEditor() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AppDatabase db = Room.inMemoryDatabaseBuilder(activity, AppDatabase.class).allowMainThreadQueries().build();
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
        host = new ComposeHostView(activity);
        host.setContent((e4.e_2) (composer, changed) -> {
            EditorScreenKt.ImageEditorScreen(Uri.fromFile(photo), (e4.a_2) () -> Unit.INSTANCE, (e4.a_2) () -> Unit.INSTANCE, null,
                    (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        settle();
    }

    private EditorUiState state() {
        return (EditorUiState) viewModel.uiState.getValue();
    }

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

    @Test
    public void spokenTextRunsAsACommandAndNoRecognizerSaysSo() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(activity.getString(R.string.voice_input));
        assertEquals(activity.getString(R.string.speech_unavailable), ShadowToast.getTextOfLatestToast());
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "speech";
        recognizer.serviceInfo.name = "speech.Recognizer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        tap(activity.getString(R.string.voice_input));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("квадрат")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        settle();
        assertEquals(2, state().steps.size());
        assertEquals("квадрат", ((EditStep) state().steps.get(1)).label);
    }

    @Test
    public void shareSendsTheCurrentStepAsAContentUri() throws Exception {
        tap(activity.getString(R.string.editor_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("ru.callerix.app.files", stream.getAuthority());
        try (java.io.InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertEquals(40, android.graphics.BitmapFactory.decodeStream(in).getWidth());
        }
    }

    // The last node showing text (a sheet comes after the screen), or its nearest clickable ancestor.
    private void tapLast(String text) throws InterruptedException {
        ui.Node hit = null;
        for (ui.Node n : host.getRoot().flatten()) {
            hit = text.equals(n.text) ? n : hit;
        }
        while (hit.clickable() == null) {
            hit = hit.parent;
        }
        ui.Lambdas.call(hit.clickable().onClick);
        settle();
    }

    // The preset table is written and read back off the main thread.
    private void waitForPresets(int count) throws InterruptedException {
        for (int i = 0; i < 50 && state().presets.size() != count; i++) {
            settle();
        }
        assertEquals(count, state().presets.size());
    }

    @Test
    public void presetIsSavedAppliedAndDeleted() throws Exception {
        tap(activity.getString(R.string.adjust_title));
        tap(activity.getString(R.string.tool_rotate));
        tap(activity.getString(R.string.action_close));
        tap(activity.getString(R.string.batch_preset));
        host.type(activity.getString(R.string.preset_name), "Мой");
        tapLast(activity.getString(R.string.action_save));
        waitForPresets(1);
        tap(activity.getString(R.string.editor_undo));
        tap(activity.getString(R.string.batch_preset));
        String applied = tap(activity.getString(R.string.action_apply));
        assertTrue(applied, applied.contains("1. Мой") && applied.contains("Image value=\"30x40\""));
        tap(activity.getString(R.string.batch_preset));
        tap(activity.getString(R.string.preset_delete));
        waitForPresets(0);
    }
}
