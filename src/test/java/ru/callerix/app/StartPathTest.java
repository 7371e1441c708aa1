/*
 * Robolectric tests that launch MainActivity under App and follow the start path through its
 * screens. A test drives the UI with text commands ("tap:", "back", "pick:", "grant:", "shot"),
 * which the shared StartApp runs against the current activity and host. After each command the
 * test calls StartApp.settle and reads the text dump of the ComposeHostView, the first child of
 * the content view. start builds the activity and stores activity and host, so step and waitFor
 * work only after it. photo writes blank PNGs of a chosen size, so the editor's "Image
 * value=\"WxH\"" shows which picture it opened.
 */
package ru.callerix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import app.imaging.FileUriProvider;
import app.imaging.ImageToolsKt;

import java.io.File;
import java.io.FileOutputStream;

import keystore.AndroidKeyStoreStandIn;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ui.ComposeHostView;

/** The start path as Android runs it: App, then MainActivity with the intent; the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPathTest {
    /**
     * The Robolectric Application of this test; its cache dir holds the photos, and its
     * preferences outlive each activity built in one test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One runner for all steps in a test; it gets the activity and host with each call.
     */
    private final StartApp steps = new StartApp();
    /**
     * Set by start and replaced by each later start; step and onNewIntent use the latest one.
     */
    private MainActivity activity;
    private ComposeHostView host;

    /**
     * Runs before every test, so the keystore AndroidKeyStoreStandIn provides is in place before
     * App or MainActivity start.
     */
    @Before
    public void keystore() {
        AndroidKeyStoreStandIn.installIfMissing();
    }

    /**
     * setPackage makes the intent explicit to this app. setup() creates, starts and resumes the
     * activity before settling, so the first dump already shows the first screen.
     */
    private String start(Intent intent) throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class, intent.setPackage(app.getPackageName())).setup().get();
        StartApp.settle();
        // The cast holds only while the content view's first child is the ComposeHostView that
        // dump and the step runner read.
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return host.dump();
    }

    /**
     * Every command is followed by a settle, so the dump shows the screen after the command's
     * effects have run.
     */
    private String step(String step) throws Exception {
        steps.run(step, activity, host);
        StartApp.settle();
        return host.dump();
    }

    // Settles until the screen shows what (15 s at most), as the start command's wait: does.
    private String waitFor(String what) throws Exception {
        // The text is checked before each settle, so a screen that already shows it costs no
        // settle. The dump is returned even when the text never appears, so the caller's assert
        // gives the failure and shows the last screen.
        for (int i = 0; i < 150 && !host.dump().contains(what); i++) {
            StartApp.settle();
        }
        return host.dump();
    }

    /**
     * The bitmap is blank, so only its size tells the photos apart: photo("picked.png", 40, 30)
     * must give "Image value=\"40x30\"" in the editor. PNG is lossless, so the quality 100 has no
     * effect, and the same name overwrites the earlier file.
     */
    private Uri photo(String name, int width, int height) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void firstStartShowsOnboardingThenHomeAndSecondStartGoesHome() throws Exception {
        // The first start goes to onboarding. After the tap the test builds a new activity in the
        // same app, and it opens on home, so the tap's effect outlasts the activity.
        Intent main = StartApp.startIntent(app, null, null);
        assertTrue(start(main).contains("NavHost value=\"onboarding\""));
        assertTrue(step("tap:Начать").contains("NavHost value=\"home\""));
        assertTrue(start(StartApp.startIntent(app, null, null)).contains("NavHost value=\"home\""));
    }

    @Test
    public void homeButtonsOpenTheirScreensAndBackReturns() throws Exception {
        start(StartApp.startIntent(app, null, null));
        step("tap:Начать");
        // Label and nav route pairs. The "back" after each tap brings the screen to home again, so
        // each button is tapped from home.
        String[][] buttons = {{"Настройки", "settings"}, {"Пакетная обработка", "batch"}, {"История", "history"}};
        for (String[] button : buttons) {
            assertTrue(step("tap:" + button[0]).contains("NavHost value=\"" + button[1] + "\""));
            assertTrue(step("back").contains("NavHost value=\"home\""));
        }
    }

    @Test
    public void galleryPickAndCameraShotOpenTheEditor() throws Exception {
        start(StartApp.startIntent(app, null, null));
        step("tap:Начать");
        step("tap:Галерея");
        // The picked file's 40x30 size must reach the editor, which shows that the editor opened
        // the picked image.
        assertTrue(step("pick:" + photo("picked.png", 40, 30)).contains("Image value=\"40x30\""));
        step("back");
        step("tap:Камера");
        // The grant comes after the Камера tap, which is when the app asks for the camera; only
        // then is the shot taken.
        step("grant:android.permission.CAMERA");
        String editor = step("shot");
        assertTrue(editor, editor.contains("Image value=\"64x48\""));
        // One shot leaves exactly one file in the cache's camera folder.
        assertTrue(new File(app.getCacheDir(), "camera").list().length == 1);
    }

    @Test
    public void recentPhotosShowTheirThumbnailsAndOpenTheEditor() throws Exception {
        // Two edits saved to the gallery, and photo access granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Two sizes, 30x20 and 20x40, so each thumbnail on home can be told apart in the dump.
        for (Uri photo : new Uri[]{photo("first.png", 30, 20), photo("second.png", 20, 40)}) {
            // runBlocking from Java: the lambda gets the scope s and the continuation c. Passing c
            // lets the suspend saveToGallery run to its end, so both pictures are saved before the
            // activity starts.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> ImageToolsKt.saveToGallery(new FileUriProvider(app), new File(photo.getPath()), null, c));
        }
        start(StartApp.startIntent(app, null, null));
        String home = step("tap:Начать");
        assertTrue(home, home.contains("Image value=\"30x20\"") && home.contains("Image value=\"20x40\""));
        // The thumbnail is tapped by its size text. The route is matched without its closing
        // quote, because the editor route may carry more after "editor".
        String editor = step("tap:20x40");
        assertTrue(editor, editor.contains("NavHost value=\"editor") && editor.contains("Image value=\"20x40\""));
    }

    @Test
    public void sharedImageOpensTheEditorAndANewIntentOpensTheNewOne() throws Exception {
        // commit() writes at once, so the flag is stored before start reads it and the app skips
        // onboarding for the shared image.
        app.getSharedPreferences("settings", 0).edit().putBoolean("onboarding_done", true).commit();
        StartApp.online(app);
        start(StartApp.startIntent(app, photo("shared.png", 20, 10).toString(), "SEND"));
        // One settle may not be enough for the shared image to load, so the test waits for its
        // size text.
        String editor = waitFor("Image value=\"20x10\"");
        assertTrue(editor, editor.contains("Image value=\"20x10\""));
        // The new intent goes to the running activity instead of a new one; it must replace the
        // editor's 20x10 image with the 10x20 one.
        activity.onNewIntent(StartApp.startIntent(app, photo("viewed.png", 10, 20).toString(), "VIEW"));
        String viewed = waitFor("Image value=\"10x20\"");
        assertTrue(viewed, viewed.contains("Image value=\"10x20\""));
    }

    @Test
    public void extractUriReadsEachActionsOwnPlace() {
        Uri uri = Uri.parse("content://media/1");
        for (String action : new String[]{"VIEW", "EDIT", "SEND", "SEND_MULTIPLE"}) {
            // The action is the failure message, so a failing action names itself; each of the
            // four must give back the same Uri.
            assertEquals(action, uri, MainActivity.extractUri(StartApp.startIntent(app, uri.toString(), action)));
        }
        // EXTRA_STREAM holding a String, not a Uri, gives null, as does an intent with no image
        // action.
        assertNull(MainActivity.extractUri(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, "text")));
        assertNull(MainActivity.extractUri(new Intent(Intent.ACTION_MAIN)));
    }
}
