/*
 * Robolectric tests of the update check, download and install reached from the settings screen.
 * Each test first calls settings: it resets UpdateHelper's static state, writes or removes the apk
 * file, and starts a ReleaseServer whose release is versionsAhead above the installed versionCode.
 * It then stores the update URL and the finished onboarding, launches MainActivity and taps
 * Настройки. Later steps drive the screen through the shared StartApp runner: "download:N" and
 * "download:pause" report download progress and "grant:" answers permission requests. stopServer
 * runs after every test and uses the server that settings started, so every test calls settings
 * first.
 */
package ru.callerix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.ViewGroup;

import app.update.UpdateHelper;
import app.update.UpdateProgress;
import app.update.UpdateStage;

import java.nio.file.Files;
import java.nio.file.Path;

import keystore.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.ReleaseServer;
import ui.ComposeHostView;

/** Update check, download and install from the settings screen, against the release server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpdateFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final StartApp steps = new StartApp();
    /**
     * Started by settings for each test and stopped after it; checks counts the update checks it
     * received.
     */
    private ReleaseServer server;
    /**
     * The controller, not just the activity, is kept so a test can pause and resume the activity.
     */
    private ActivityController<MainActivity> controller;
    private ComposeHostView host;

    // Serves a release newer than the installed one by versionsAhead, with an apk of apkBytes (none when negative).
    private String settings(int versionsAhead, int apkBytes, String updateUrlSuffix) throws Exception {
        AndroidKeyStoreStandIn.installIfMissing();
        // statusFlow and downloadInProgress are static and outlive a test. Without this reset, a
        // FAILED stage or a running download from an earlier test would show on this test's
        // screen.
        UpdateHelper.statusFlow.setValue(new UpdateProgress(UpdateStage.IDLE, 0, 2));
        UpdateHelper.downloadInProgress = false;
        Path apk = Files.createTempFile("update", ".apk");
        // A negative apkBytes deletes the temp file, so the server advertises an apk that is not
        // there; startDownload(-1) uses this for the failed download.
        if (apkBytes < 0) {
            Files.delete(apk);
        } else {
            Files.write(apk, new byte[apkBytes]);
        }
        // The installed versionCode is 104, as asserted below. So settings(1, ...) serves 105 and
        // shows the card, and settings(0, ...) serves 104 and shows none.
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        server = ReleaseServer.start(0, installed + versionsAhead, "2.0.0", apk);
        // The suffix is appended to the server's URL: ".missing" gives the failed check asserted
        // below, and "" gives the working one.
        app.getSharedPreferences("settings", 0).edit().putBoolean("onboarding_done", true)
                .putString("update_url", server.updateUrl() + updateUrlSuffix).commit();
        controller = Robolectric.buildActivity(MainActivity.class, StartApp.startIntent(app, null, null)).setup();
        StartApp.settle();
        host = (ComposeHostView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // Returns the settings screen as first drawn after the tap, which already shows the card
        // when the automatic check found a newer release.
        return step("tap:Настройки");
    }

    private String step(String step) throws Exception {
        steps.run(step, controller.get(), host);
        StartApp.settle();
        return host.dump();
    }

    // Update asks for notifications, then for installs from the app, then enqueues the apk.
    private String startDownload(int apkBytes) throws Exception {
        // The apk size passed here is the total that later "download:N" steps are measured
        // against.
        settings(1, apkBytes, "");
        step("tap:Обновить");
        step("grant:android.permission.POST_NOTIFICATIONS");
        return step("grant:android.permission.REQUEST_INSTALL_PACKAGES");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void newerReleaseShowsTheCardWithUpdate() throws Exception {
        String screen = settings(1, 10, "");
        assertTrue(screen, screen.contains("Доступна версия 2.0.0"));
        assertTrue(screen, screen.contains("Обновить"));
    }

    @Test
    public void sameVersionShowsNothingAndTheManualCheckSaysUpToDate() throws Exception {
        assertFalse(settings(0, 10, "").contains("Доступна версия"));
        android.content.pm.PackageInfo installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        assertEquals("1.0.4 104", installed.versionName + " " + installed.versionCode);
        step("tap:Проверить обновления");
        assertEquals("Установлена последняя версия", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failingServerGivesTheFailedOutcome() throws Exception {
        assertFalse(settings(1, 10, ".missing").contains("Доступна версия"));
        step("tap:Проверить обновления");
        assertEquals("Не удалось проверить обновления", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateStartsTheDownloadAfterThePermissions() throws Exception {
        String screen = startDownload(10);
        assertTrue(screen, screen.contains("Загрузка обновления…"));
        // Exactly one request reaches the DownloadManager after both grants.
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void progressShowsMegabytesAndPaused() throws Exception {
        // The total is 3 MiB plus 5 bytes. 2097152 bytes is 2 MiB, so the card must read "2 из 3
        // МБ", with the extra 5 bytes not shown.
        startDownload(3 * 1048576 + 5);
        String screen = step("download:2097152");
        assertTrue(screen, screen.contains("2 из 3 МБ"));
        screen = step("download:pause");
        assertTrue(screen, screen.contains("Загрузка приостановлена"));
    }

    @Test
    public void finishedDownloadNotifiesAndInstallStartsTheInstaller() throws Exception {
        startDownload(1000);
        // 1000 bytes equals the apk size, so this step completes the download; one notification is
        // posted.
        String screen = step("download:1000");
        assertTrue(screen, screen.contains("Обновление загружено"));
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
        step("tap:Установить");
        Intent installer = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue(installer.getData().toString().startsWith("content://downloads/"));
    }

    @Test
    public void failedDownloadClearsTheState() throws Exception {
        startDownload(-1);
        // With the apk file gone, the download fails. The card goes back to offering version
        // 2.0.0, the stage is FAILED, and the stored download_id and the request are both gone.
        String screen = step("download:1");
        assertTrue(screen, screen.contains("Доступна версия 2.0.0"));
        assertEquals(UpdateStage.FAILED, ((UpdateProgress) UpdateHelper.statusFlow.getValue()).stage);
        assertFalse(app.getSharedPreferences("update", 0).contains("download_id"));
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
    }

    @Test
    public void automaticCheckOnResumeIsThrottled() throws Exception {
        // One check happens while settings launches the activity, so checks is 1.
        settings(1, 10, "");
        // Pausing and resuming soon after must not trigger a second automatic check; checks stays
        // 1.
        controller.pause().resume();
        StartApp.settle();
        assertEquals(1, server.checks.get());
        // The manual check is not held back by the throttle and raises checks to 2.
        step("tap:Проверить обновления");
        assertEquals(2, server.checks.get());
    }
}
