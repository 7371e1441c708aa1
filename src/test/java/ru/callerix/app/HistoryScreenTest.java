/*
 * Starts MainActivity with the launcher intent through the StartApp helpers, taps past the first
 * screen to home, and drives the history screen with step strings. Entries are inserted straight
 * into the app component's history table, with real PNG files on disk, so the screen reads what
 * the editor would have recorded. Each step is followed by settle and a dump of the node tree, and
 * assertions search that dump for node kinds, texts and values.
 */
package ru.callerix.app;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;

import app.storage.HistoryDao;
import app.storage.HistoryEntity;

import di.AppComponentImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import keystore.AndroidKeyStoreStandIn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.ComposeHostView;

/** The history screen from home: saved entries newest first, opening one in the editor, the empty line and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StartApp steps = new StartApp();
    private MainActivity activity;
    private ComposeHostView host;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        // Also called before the activity starts, so file roots cached by an earlier test in the
        // same process are not reused.
        forgetFileRoots();
        // The intent is pinned to this package so only the app's own activity resolves it.
        activity = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent(app, null, null).setPackage(app.getPackageName())).setup().get();
        StartApp.settle();
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Every test starts past the first screen, on home.
        step("tap:Начать");
    }

    // FileProvider keeps each authority's roots in a static map, which outlives a test's data
    // directory; each test (and the ones after it) must read its own.
    @After
    public void forgetFileRoots() throws Exception {
        // sCache is a private static field of FileProvider, reached by reflection; once cleared,
        // the next lookup rebuilds roots from the current data directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map) roots.get(null)).clear();
    }

    /**
     * Runs one step, waits for the main looper to settle, then returns the dump for assertions.
     */
    private String step(String step) throws Exception {
        steps.run(step, activity, host);
        StartApp.settle();
        return host.dump();
    }

    // A saved edit as the editor records it: its result (and thumbnail) under files/history.
    private void save(String label, long createdAt, int width, int height) throws Exception {
        // Files go under files/history; mkdirs does nothing when the directory already exists.
        File dir = new File(app.getFilesDir(), "history");
        dir.mkdirs();
        File result = new File(dir, label + ".png");
        File thumb = new File(dir, label + "_t.png");
        for (File file : new File[]{result, thumb}) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Both files hold a blank PNG of the given size, so the screen can report the size
                // it decoded, e.g. 30x20.
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Inserting through the app component's own database means the screen observes the same
        // table.
        HistoryDao dao = ((AppComponentImpl) ((App) app).component()).database.getValue().getHistoryDao();
        HistoryEntity entry = new HistoryEntity(0, createdAt, "content://media/1", result.getAbsolutePath(), thumb.getAbsolutePath(), label, 2.5);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insert(entry, c));
    }

    @Test
    public void savedEntriesShowNewestFirst() throws Exception {
        save("old", 1_000L, 30, 20);
        save("new", 2_000L, 40, 30);
        String history = step("tap:История");
        // Newest first means new, with createdAt 2000, comes earlier in the dump than old at 1000;
        // the 30x20 image shows the older entry's picture was decoded.
        assertTrue(history, history.indexOf("Text \"new\"") < history.indexOf("Text \"old\"") && history.contains("Image value=\"30x20\""));
    }

    @Test
    public void tappingAnEntryOpensItsImageInTheEditor() throws Exception {
        save("old", 1_000L, 30, 20);
        step("tap:История");
        String editor = step("tap:old");
        // The route is matched as a prefix, so anything after editor in the NavHost value is
        // allowed.
        assertTrue(editor, editor.contains("NavHost value=\"editor") && editor.contains("Image value=\"30x20\""));
    }

    @Test
    public void noEntriesShowTheEmptyLineAndBackReturnsHome() throws Exception {
        assertTrue(step("tap:История").contains("Здесь появятся сохранённые фото"));
        // With nothing saved the empty line shows, and back returns the NavHost to home.
        assertTrue(step("back").contains("NavHost value=\"home\""));
    }
}
