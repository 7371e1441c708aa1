/*
 * Wires real settings, models, spend and cache objects to a local AI server and an in-memory Room
 * database, then composes SettingsScreen inside a provider for the update manager. Each test
 * drives one section through the node tree: saving fields, refreshing models, picking a model per
 * role in a dialog, budget and spend, switches, cache and hints, and the update check. Assertions
 * check both the rendered text and what landed in SharedPreferences or the settings snapshot. Work
 * that ends off the main thread is waited for by polling the tree.
 */
package app.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.room.Room;

import app.ai.response.ImageChatClient;
import app.ai.response.ModelApi;
import app.cache.DiskImageCache;
import app.data.repository.ModelsRepository;
import app.data.repository.SpendTracker;
import app.editor.SettingsScreenKt;
import app.storage.SettingsRepository;
import app.update.UpdateCompositionLocals;
import app.update.UpdateManager;

import java.io.File;
import java.util.Collections;

import keystore.AndroidKeyStoreStandIn;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ru.callerix.app.MainActivity;
import ru.callerix.app.data.local.AppDatabase;
import server.AiServer;
import ui.ComposeHostView;
import ui.Node;
import di.AppComponentImpl;

/** The settings screen's jobs, each through its own controls, against the stand-in AI server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsScreenTest {
    private AiServer server;
    private AppDatabase db;
    private SettingsRepository settings;
    private ModelsRepository models;
    private SpendTracker spend;
    private DiskImageCache cache;
    private ComposeHostView host;

    @Before
    public void setUp() throws Exception {
        // Must run before SettingsRepository is constructed, since the repository keeps the API
        // key in encrypted storage that needs a keystore.
        AndroidKeyStoreStandIn.installIfMissing();
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port; baseUrl() reports the one actually bound.
        server = AiServer.start(0);
        // allowMainThreadQueries lets Room run queries on the Robolectric main thread without
        // throwing.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        settings = new SettingsRepository(app);
        // The base URL goes straight into prefs and publishSettings then rebuilds the snapshot, so
        // the screen starts pointed at this server instead of the default address.
        settings.prefs.edit().putString("base_url", server.baseUrl()).apply();
        settings.publishSettings();
        // The API client gets the URL with a trailing slash, while prefs hold it without one.
        ModelApi api = AppComponentImpl.modelApi(new OkHttpClient(), server.baseUrl() + "/");
        models = new ModelsRepository(app, new ImageChatClient(api, new OkHttpClient(), settings), settings);
        spend = new SpendTracker(db.getSpendDao());
        // 1 << 20 is 1,048,576 bytes, the size given to DiskImageCache; its files live under
        // cacheDir/images.
        cache = new DiskImageCache(new File(app.getCacheDir(), "images"), 1 << 20);
    }

    @After
    public void tearDown() {
        // The in-memory database is left open: the screen's spend flows may still be querying it.
        server.stop();
    }

    /**
     * Builds a fresh view model and host on every call, so calling it again recomposes from what
     * is persisted; updates may be null when a test does not need the update manager.
     */
    private void open(UpdateManager updates) {
        OverviewViewModel vm = new OverviewViewModel(settings, models, spend, cache);
        host = new ComposeHostView(Robolectric.buildActivity(ComponentActivity.class).setup().get());
        // The screen content is a separate lambda so it can be handed to the provider below;
        // SettingsScreen gets a back callback that does nothing.
        Function2<Object, Object, Object> screen = (c, changed) -> {
            SettingsScreenKt.SettingsScreen(() -> Unit.INSTANCE, vm, (O.p_2) c, 0);
            return Unit.INSTANCE;
        };
        host.setContent((Function2<Object, Object, Object>) (c, changed) -> {
            // Provides updates as LocalUpdateManager to everything composed inside screen.
            O.d_2.a(UpdateCompositionLocals.LocalUpdateManager.a(updates), screen, (O.p_2) c, 0);
            return Unit.INSTANCE;
        });
        // One idle lets the first composition and its main-thread effects run before any test
        // reads the tree.
        idle();
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    // Idles until text shows, for work that ends on another thread (the model fetch).
    private void await(String text) throws InterruptedException {
        // At most 100 rounds of 50 ms real sleep plus 500 ms of looper time, about 5 s of wall
        // time; the assertion after the loop prints the tree if the text never appeared.
        for (int i = 0; i < 100 && host.find(text) == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertNotNull(host.dump(), host.find(text));
    }

    // Clicks the n-th node (from 0) that shows exactly text, inside scope.
    private static void click(Node scope, String text, int n) {
        for (Node node : scope.flatten()) {
            // n is decremented only on a text match, so n = 1 skips the first match and clicks the
            // second, and n = 0 clicks the first.
            if (text.equals(node.text) && n-- == 0) {
                // The matching text node is usually not clickable itself, so the walk climbs to
                // the nearest ancestor that is; a disabled one fails the test instead of being
                // skipped.
                for (Node p = node; p != null; p = p.parent) {
                    if (p.clickable() != null) {
                        assertTrue(text + " is disabled", p.clickable().enabled);
                        ui.Lambdas.call(p.clickable().onClick);
                        idle();
                        return;
                    }
                }
            }
        }
        // Reached when fewer than n + 1 nodes show the text, or when the chosen match has no
        // clickable ancestor.
        throw new AssertionError("no clickable \"" + text + "\"");
    }

    /**
     * Returns the first node of kind Dialog in tree order, or null when none is open, which tests
     * use to confirm that a pick closed the dialog.
     */
    private Node dialog() {
        for (Node node : host.getRoot().flatten()) {
            if ("Dialog".equals(node.kind)) {
                return node;
            }
        }
        return null;
    }

    @Test
    public void apiKeySavedShowsItsTail() {
        open(null);
        assertNotNull(host.find("Ключ не задан"));
        // With the key field empty, the test expects host.click on the save button to throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> host.click("Сохранить"));
        host.type("API-ключ", "sk-test-98765");
        idle();
        host.click("Сохранить");
        idle();
        assertEquals("sk-test-98765", settings.getApiKey());
        // The confirmation shows only the last four characters of the saved key, 8765 for
        // sk-test-98765.
        assertNotNull(host.dump(), host.find("Ключ сохранён: …8765"));
        // Saving again right after a save is also expected to be refused.
        assertThrows(IllegalStateException.class, () -> host.click("Сохранить"));
    }

    @Test
    public void baseUrlSavedThenModelsRefreshedFromIt() throws Exception {
        open(null);
        // Spaces around the address and its trailing slash are expected to be stripped before
        // storing, as the next assertion checks.
        host.type("Адрес сервиса", " http://127.0.0.1:1/ ");
        idle();
        // Index 1 is the second save button on screen, the address's; the monthly limit's is index
        // 2.
        click(host.getRoot(), "Сохранить", 1);
        assertEquals("http://127.0.0.1:1", settings.prefs.getString("base_url", null));
        // The saved address is loopback port 1, where the service check is expected to end with
        // the no-connection message; await covers the call finishing off the main thread.
        host.click("Проверить сервис");
        await("Нет подключения к интернету");

        host.type("Адрес сервиса", server.baseUrl() + "/");
        idle();
        click(host.getRoot(), "Сохранить", 1);
        host.click("Обновить список моделей");
        // The server is expected to list four models; the refresh ends off the main thread, so
        // await polls for the count.
        await("Моделей доступно: 4");

        // A blank address removes the base_url key entirely, and the snapshot falls back to the
        // default base URL.
        host.type("Адрес сервиса", "  ");
        idle();
        click(host.getRoot(), "Сохранить", 1);
        assertFalse(settings.prefs.contains("base_url"));
        assertEquals("https://routerai.ru/api/v1", ((settings.Config) settings.state().getValue()).baseUrl);
    }

    @Test
    public void modelPickedForEachRoleThenAutomatic() throws Exception {
        // The models repository is filled before the screen opens, so the pick dialogs list the
        // server's models at once.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> models.refresh(true, c));
        open(null);
        // Each row holds the section to tap, the query typed into the dialog's search, the model
        // name to pick, and the id expected to be stored and shown.
        String[][] picks = {{"Анализ фото", "vision", "Chat Vision 1", "stand-in/vision-1"},
                {"Обработка фото", "gen", "Image Gen 1", "stand-in/image-gen-1"}, {"Разбор команд", "text", "Chat Text 1", "stand-in/text-1"}};
        for (String[] pick : picks) {
            host.click(pick[0]);
            idle();
            Node query = dialog().find("Поиск модели");
            // The labelled node itself has no value handler, so the walk climbs to the field that
            // owns onValueChange.
            while (query.onValueChange == null) {
                query = query.parent;
            }
            ui.Lambdas.call(query.onValueChange, pick[1]);
            idle();
            // Every one of the three queries is expected to filter out Image Edit 1.
            assertNull(host.dump(), dialog().find("Image Edit 1"));
            click(dialog(), pick[2], 0);
            // Picking a model closes the dialog.
            assertNull(dialog());
            // The key is model_ plus the query with gen replaced by image, so the three picks land
            // in model_vision, model_image and model_text.
            assertEquals(pick[3], settings.prefs.getString("model_" + pick[1].replace("gen", "image"), null));
            assertNotNull(host.dump(), host.find(pick[3]));
        }
        host.click("Анализ фото");
        idle();
        // Choosing the automatic entry removes the stored vision model, and the role drops out of
        // selectedModels.
        click(dialog(), "Автоматически", 0);
        assertNull(settings.prefs.getString("model_vision", null));
        assertNull(((settings.Config) settings.state().getValue()).selectedModels.get(photo.analysis.ModelRole.VISION));
    }

    @Test
    public void monthlyLimitSavedSpendShownAndTotalReset() throws Exception {
        // A spend of 12.5 is recorded before the screen opens, so both the month total and the
        // running total start at 12,50.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> spend.recordSpend(12.5, "m", "g1", c));
        open(null);
        // Spend totals reach the screen through database flows, so await polls instead of a single
        // idle.
        await("В этом месяце: 12,50 ₽");
        assertNotNull(host.dump(), host.find("Потрачено: 12,50 ₽"));
        host.type("Лимит в месяц, ₽", "0,02");
        idle();
        // The third save button belongs to the limit; 0,02 typed with a decimal comma is expected
        // to be stored as 0.02.
        click(host.getRoot(), "Сохранить", 2);
        assertEquals(0.02, ((settings.Config) settings.state().getValue()).budget, 1e-6);
        // Reset clears only the running total; the month total is expected to stay at 12,50.
        host.click("Сбросить");
        idle();
        assertNotNull(host.dump(), host.find("Потрачено: 0,00 ₽"));
        assertNotNull(host.find("В этом месяце: 12,50 ₽"));
        // Re-opening builds a new view model, so the limit field is read back from persisted
        // settings and shows 0.02 with a dot.
        open(null);
        assertNotNull(host.dump(), host.find("0.02"));
    }

    @Test
    public void switchesChangeAndPersist() {
        open(null);
        host.click("Удалять геоданные из фото");
        idle();
        host.click("Спрашивать перед отправкой в облако");
        idle();
        // getBoolean defaults to true here, so reading false proves each switch wrote its value.
        assertFalse(settings.prefs.getBoolean("strip_gps", true));
        assertFalse(settings.prefs.getBoolean("ask_cloud", true));
        // A new repository re-reads the file, showing the values persisted beyond the first
        // instance's snapshot.
        settings.Config reread = new SettingsRepository(org.robolectric.RuntimeEnvironment.getApplication()).buildSettings();
        assertFalse(reread.stripMetadata || reread.askBeforeCloud);
    }

    @Test
    public void cacheClearedAndHintsReset() throws Exception {
        // 3000 bytes are written straight into the cache directory; the screen is expected to show
        // that as 3 KB.
        java.nio.file.Files.write(new File(cache.dir, "a.jpg").toPath(), new byte[3000]);
        // hints_shown is seeded so the reset below has something to remove.
        settings.prefs.edit().putStringSet("hints_shown", Collections.singleton("chips")).apply();
        open(null);
        assertNotNull(host.dump(), host.find("Занято: 3 КБ"));
        host.click("Очистить кэш");
        idle();
        assertNotNull(host.dump(), host.find("Занято: 0 Б"));
        // Clearing deletes the files themselves, not just the size shown.
        assertEquals(0, cache.dir.listFiles().length);
        host.click("Показать подсказки снова");
        // The key is checked right after the click without idling the looper.
        assertFalse(settings.prefs.contains("hints_shown"));
    }

    @Test
    public void versionShownAndUpdateCheckWaitsForTheManager() {
        // The activity is built but not set up, so its lifecycle has not run; only its
        // updateManager field is taken.
        UpdateManager updates = Robolectric.buildActivity(MainActivity.class).get().updateManager;
        open(updates);
        assertNotNull(host.find("Версия 1.0.4"));
        // Setting checking to true marks a check in progress, during which the update button is
        // expected to refuse clicks.
        updates.checking.setValue(Boolean.TRUE);
        idle();
        assertThrows(IllegalStateException.class, () -> host.click("Проверить обновления"));
    }
}
