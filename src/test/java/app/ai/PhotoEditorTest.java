/*
 * Builds a PhotoEditor with a real cache, an in-memory spend database and settings. Device edits
 * run without a key. A cloud upscale is charged once and then served from the DiskImageCache. Face
 * variants stream through a callback until the monthly limit refuses a second batch.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.room.Room;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.data.repository.SpendTracker;
import app.imaging.BitmapFilters;
import app.imaging.ImageTools;
import app.imaging.SubjectLocator;
import app.storage.SettingsRepository;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import photo.analysis.ActionType;
import photo.analysis.EditResult;
import photo.analysis.InvalidKeyException;
import photo.analysis.SpendLimitException;
import ru.callerix.app.data.local.AppDatabase;
import ru.callerix.app.domain.model.EditOperation;
import server.AiServer;
import di.AppComponentImpl;

/** Edits through PhotoEditor.applyEdit: on the device without a key, in the stand-in cloud with one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Main-thread queries are allowed because the spend queries run inside runBlocking on the test
     * thread.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    /**
     * The editor records its charges here, and the test reads the month's total back from the same
     * database.
     */
    private final SpendTracker spend = new SpendTracker(db.getSpendDao());
    /**
     * Set only by onlineEditor, so close checks it for null.
     */
    private AiServer server;
    private SettingsRepository settings;

    @After
    public void close() {
        db.close();
        if (server != null) server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private PhotoEditor editor(SettingsRepository settings, String baseUrl) {
        ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), baseUrl + "/");
        ImageChatClient client = new ImageChatClient(api, new OkHttpClient(), settings);
        // All collaborators are real; the result cache sits in the app cache dir under "results"
        // with a 50,000,000 size argument.
        return new PhotoEditor(context, new ImageTools(context), new BitmapFilters(), new SubjectLocator(), client,
                new MultiModelExecutor(), new ModelsRepository(context, client, settings),
                new DiskImageCache(new File(context.getCacheDir(), "results"), 50_000_000L), spend, settings);
    }

    // An editor with a key, pointed at the in-process AI server; its settings stay in the field.
    private PhotoEditor onlineEditor() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        server = AiServer.start(0);
        settings = new SettingsRepository(context);
        settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
        settings.setApiKey("sk-local-12345678");
        return editor(settings, server.baseUrl());
    }

    /**
     * The operation has a null prompt, and the progress callback ignores every stage it receives.
     */
    private EditResult apply(PhotoEditor editor, Bitmap bitmap, ActionType type, Map<String, String> params) throws Exception {
        EditInput input = new EditInput(bitmap, new EditOperation(type, null, params), null, null, false);
        return run((s, c) -> editor.applyEdit(input, stage -> Unit.INSTANCE, c));
    }

    private static Bitmap read(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void localEditsRunWithoutKeyAndCloudOnesAskForIt() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        // No key and no AiServer: the editor points at a fixed local address, and the device edits
        // below pass without it.
        PhotoEditor editor = editor(new SettingsRepository(context), "http://127.0.0.1:9");
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // A 20-pixel red stripe on the left edge of a blue 400×300 image makes mirroring visible.
        for (int y = 0; y < 300; y++) for (int x = 0; x < 20; x++) photo.setPixel(x, y, Color.RED);

        // Rotating swaps the sides, 400×300 to 300×400; the direction is not checked.
        Bitmap turned = read(apply(editor, photo, ActionType.ROTATE, Collections.emptyMap()).getFile());
        assertEquals(300, turned.getWidth());
        assertEquals(400, turned.getHeight());
        Bitmap mirrored = read(apply(editor, photo, ActionType.ROTATE, Map.of("flip", "h")).getFile());
        // Mirroring moves the stripe from x 0–19 to 380–399, so x 390 is red and x 10 is not.
        assertTrue(Color.red(mirrored.getPixel(390, 150)) > 200 && Color.red(mirrored.getPixel(10, 150)) < 60);
        Bitmap story = read(apply(editor, photo, ActionType.CROP, Map.of("aspect", "9:16")).getFile());
        // A 9:16 crop keeps the full height of 300; 300 × 9 / 16 = 168.75 rounds to 169.
        assertEquals(169, story.getWidth());
        assertEquals(300, story.getHeight());
        // The rect is fractional, left, top, right, bottom: 0.5 of 400×300 gives 200×150.
        Bitmap corner = read(apply(editor, photo, ActionType.CROP, Map.of("rect", "0,0,0.5,0.5")).getFile());
        assertEquals(200, corner.getWidth());
        assertEquals(150, corner.getHeight());

        try {
            // The upscale is a cloud edit, so without a key it throws before any request is made.
            apply(editor, photo, ActionType.UPSCALE_2, Collections.emptyMap());
            fail("expected InvalidKeyException");
        } catch (InvalidKeyException e) {
            // The message ends with Russian for "no key".
            assertTrue(e.getMessage(), e.getMessage().endsWith("нет ключа"));
        }
    }

    @Test
    public void cloudUpscaleIsPaidOnceThenCached() throws Exception {
        PhotoEditor editor = onlineEditor();
        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 120, 160));

        EditResult first = apply(editor, photo, ActionType.UPSCALE_2, Collections.emptyMap());
        assertFalse(first.getCached());
        // The first run is paid, and its cost is what the spend tracker holds for the month.
        assertTrue(first.getCost() > 0);
        assertEquals(first.getCost(), this.<Double>run((s, c) -> spend.currentMonthSpend(c)), 1e-9);
        Bitmap big = read(first.getFile());
        // Doubling 800×600 gives at least 1600 in width with the 4:3 shape kept, for example 1600
        // × 3 == 1200 × 4.
        assertTrue(big.getWidth() + "x" + big.getHeight(), big.getWidth() >= 1600 && big.getWidth() * 3 == big.getHeight() * 4);

        // The same photo and operation again: the cache answers with the same file, cost 0, and
        // the monthly spend stays unchanged.
        EditResult second = apply(editor, photo, ActionType.UPSCALE_2, Collections.emptyMap());
        assertTrue(second.getCached());
        assertEquals(0.0, second.getCost(), 0.0);
        assertEquals(first.getFile(), second.getFile());
        assertEquals(first.getCost(), this.<Double>run((s, c) -> spend.currentMonthSpend(c)), 1e-9);
    }

    @Test
    public void faceVariantsComeInTurnUntilTheLimit() throws Exception {
        PhotoEditor editor = onlineEditor();
        Bitmap portrait = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        portrait.eraseColor(Color.rgb(200, 160, 140));

        List<String> collected = new ArrayList<>();
        // The callback receives each style as its result arrives; k is the callback's
        // continuation.
        List<?> variants = run((s, c) -> editor.renderFaceVariants(portrait, null, (style, result, k) -> {
            collected.add(style);
            return Unit.INSTANCE;
        }, c));
        assertEquals(4, variants.size());
        assertEquals(4, collected.size());
        assertTrue(collected.containsAll(List.of("natural", "studio", "glamour", "restore")));

        // Past the monthly limit the next batch is refused before any request.
        settings.prefs.edit().putFloat("monthly_limit", 1f).apply();
        settings.publishSettings();
        try {
            run((s, c) -> editor.renderFaceVariants(portrait, null, (style, result, k) -> Unit.INSTANCE, c));
            fail("expected SpendLimitException");
        } catch (Exception e) {
            assertTrue(e.toString(), e instanceof SpendLimitException);
            // The refused batch never reached the callback, so collected still holds the first
            // four styles.
            assertEquals(4, collected.size());
        }
    }
}
