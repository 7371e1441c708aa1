/*
 * Drives an update from check to install. checkForUpdates fetches the release JSON on a background
 * thread, then posts finishCheck to the main thread, which clears checking and sets latest. update
 * installs a finished download, or else passes the release to startDownload. startDownload
 * enqueues the apk with DownloadManager, records its id and deadline in UpdateHelper's
 * preferences, and posts a DownloadPoller. When notifications or installs from unknown sources are
 * not permitted, the release is parked and the matching system request is launched instead.
 */
package app.update;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import ru.callerix.app.MainActivity;
import ru.callerix.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The activity's side of app updates: checks (automatic on resume, or asked for on the settings
 * screen), the download of a found release and its install. The release is read as JSON
 * {versionCode, versionName, apkUrl, size} from UPDATE_URL, or from the update_url setting.
 */
@SuppressWarnings("unchecked")
public final class UpdateManager {
    // Where releases are published; the address is not in the repo.
    static final String UPDATE_URL = "https://updates.invalid/ai-photo-editor/latest.json";

    // Automatic checks on resume run at most this often; a check asked for by hand always runs.
    static final long CHECK_INTERVAL_MS = 6 * 60 * 60 * 1000L;

    // A download still unfinished after this long is given up.
    static final long DOWNLOAD_TIMEOUT_MS = 30 * 60 * 1000L;

    public final MainActivity activity;

    // True while a check runs; the settings screen disables its button meanwhile.
    public final MutableStateFlow checking = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    // The download state, mirrored from UpdateHelper.statusFlow while the activity is started.
    public final MutableStateFlow progress = StateFlowKt.MutableStateFlow(UpdateHelper.statusFlow.getValue());

    // The release newer than this build that the last check found, else null.
    public final MutableStateFlow latest = StateFlowKt.MutableStateFlow(null);

    // A release waiting for the install-unknown-apps setting, or for the notification permission.
    public LatestRelease pendingInstall;
    /**
     * Set by update when it launches the POST_NOTIFICATIONS request; pendingInstall is set by
     * startDownload when it opens the install setting.
     */
    public LatestRelease pendingUpdate;

    private final ActivityResultLauncher installSettings;
    private final ActivityResultLauncher notificationPermission;
    /**
     * elapsedRealtime of the last check started, -1 before the first, so the first automatic check
     * always runs. Example: a check at 10 000 ms blocks automatic checks until 21 610 000 ms.
     */
    private long checkedAt = -1L;

    public UpdateManager(MainActivity activity) {
        this.activity = activity;
        // AndroidX requires registerForActivityResult before the activity is STARTED, so this
        // object must be built while the activity is being created. Results go to UpdateCallback,
        // kind 0 for the settings page and kind 1 for the permission.
        this.installSettings = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UpdateCallback(this, 0));
        this.notificationPermission = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UpdateCallback(this, 1));
    }

    /** Looks for a newer release in the background; an automatic check is skipped within CHECK_INTERVAL_MS of the last. */
    public final void checkForUpdates(boolean manual) {
        long now = SystemClock.elapsedRealtime();
        // A running check blocks every new one, manual ones too; the interval applies only when
        // manual is false.
        if (((Boolean) this.checking.getValue()) || (!manual && this.checkedAt >= 0 && now - this.checkedAt < CHECK_INTERVAL_MS)) {
            return;
        }
        // The time is recorded when a check starts, so a check that fails also delays the next
        // automatic one.
        this.checkedAt = now;
        this.checking.setValue(Boolean.TRUE);
        // The preference and the installed version are read on the main thread, so the worker
        // thread gets only plain values.
        String url = this.activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("update_url", UPDATE_URL);
        int installed = installedVersion();
        new Thread(() -> {
            UpdateCheck check = fetch(url, installed);
            // Posting back makes finishCheck update the flows and show toasts on the main thread.
            UpdateHelper.mainHandler.post(() -> finishCheck(check, manual));
        }, "update-check").start();
    }

    private int installedVersion() {
        try {
            return this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any release with a positive versionCode
            // counts as newer.
            return 0;
        }
    }

    /** Reads the published release and compares it with the installed version. */
    static UpdateCheck fetch(String url, int installed) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading get 15 seconds each; a timeout throws and ends the check as
            // FAILED.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (connection.getResponseCode() != 200) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode());
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                JSONObject json = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
                // versionCode, versionName and apkUrl must be present, or getInt and getString
                // throw and the check fails. size is optional, and optLong gives 0 when it is
                // missing.
                LatestRelease release = new LatestRelease(json.getInt("versionCode"), json.getString("versionName"), json.getString("apkUrl"), json.optLong("size"));
                // Only a strictly greater versionCode counts as an update: 12 against an installed
                // 12 is UP_TO_DATE, and 13 is UPDATE_FOUND.
                return new UpdateCheck(release.versionCode > installed ? CheckOutcome.UPDATE_FOUND : CheckOutcome.UP_TO_DATE, release);
            } finally {
                // disconnect runs after a successful read and on every exception path.
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w("CalleRixUpdate", "проверка обновления не удалась", e);
            // Every failure, whether from the network, the status code or the JSON, ends as FAILED
            // with no release.
            return new UpdateCheck(CheckOutcome.FAILED, null);
        }
    }

    private void finishCheck(UpdateCheck check, boolean manual) {
        this.checking.setValue(Boolean.FALSE);
        // A failed check leaves latest as it was, so a release found earlier stays on the card.
        if (check.outcome != CheckOutcome.FAILED) {
            this.latest.setValue(check.outcome == CheckOutcome.UPDATE_FOUND ? check.latest : null);
        }
        // A manual check that finds no update shows an up-to-date or a failure toast. A found
        // update shows on the card instead, and automatic checks never toast.
        if (manual && check.outcome != CheckOutcome.UPDATE_FOUND) {
            showToast(check.outcome == CheckOutcome.UP_TO_DATE ? R.string.update_up_to_date : R.string.update_check_failed);
        }
    }

    /** The card's button: installs a finished download, else downloads the release, asking first for notifications. */
    public final void update(LatestRelease release) {
        // The stage is read from the shared statusFlow, not from progress, which only mirrors it
        // while the activity is started.
        if (((UpdateProgress) UpdateHelper.statusFlow.getValue()).stage == UpdateStage.READY) {
            install();
        } else if (Build.VERSION.SDK_INT >= 33 && this.activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            this.pendingUpdate = release;
            this.notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            startDownload(release);
        }
    }

    /** Enqueues the apk with DownloadManager and watches it; without install permission the setting is asked for first. */
    public final void startDownload(LatestRelease release) {
        Context context = this.activity.getApplicationContext();
        // canRequestPackageInstalls exists from API 26. Without that permission nothing is
        // enqueued: the release is parked and this package's setting page is opened.
        if (Build.VERSION.SDK_INT >= 26 && !context.getPackageManager().canRequestPackageInstalls()) {
            this.pendingInstall = release;
            this.installSettings.launch(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName())));
            return;
        }
        // A second tap while a poller watches the current download returns here, so only one
        // download runs at a time.
        if (UpdateHelper.downloadInProgress) {
            return;
        }
        // An older file would make DownloadManager pick another name.
        new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk").delete();
        DownloadManager dm = context.getSystemService(DownloadManager.class);
        // The title joins the app name and versionName with a space, so versionName 1.4 shows as
        // the app name followed by 1.4.
        long id = dm.enqueue(new DownloadManager.Request(Uri.parse(release.apkUrl))
                .setTitle(context.getString(R.string.app_name) + " " + release.versionName)
                .setMimeType("application/vnd.android.package-archive")
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk"));
        // The deadline is on the elapsedRealtime clock and stored with the id, so a poller resumed
        // by syncDownloadState keeps the same limit. Example: a download started at 1 000 000 ms
        // is given up at 2 800 000 ms.
        long deadline = SystemClock.elapsedRealtime() + DOWNLOAD_TIMEOUT_MS;
        // The preferences are written before the flag is set and the poller posted, so
        // syncDownloadState can find the id from then on.
        UpdateHelper.prefs(context).edit().putLong("download_id", id).putLong("deadline", deadline).apply();
        UpdateHelper.downloadInProgress = true;
        UpdateHelper.statusFlow.setValue(new UpdateProgress(UpdateStage.DOWNLOADING, 0, 30));
        UpdateHelper.mainHandler.post(new DownloadPoller(dm, id, context, deadline));
    }

    /** Hands the downloaded apk, as DownloadManager's content Uri, to the package installer. */
    public final void install() {
        DownloadManager dm = this.activity.getSystemService(DownloadManager.class);
        // This relies on download_id still being recorded; syncDownloadState keeps it on success,
        // and clearDownloadState removes it.
        Uri apk = dm.getUriForDownloadedFile(UpdateHelper.prefs(this.activity).getLong("download_id", -1L));
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content Uri;
        // FLAG_ACTIVITY_NEW_TASK starts the installer in its own task.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * finishCheck calls this on the main thread, which is where a Toast must be created.
     */
    public final void showToast(int resId) {
        Toast.makeText(this.activity, resId, Toast.LENGTH_SHORT).show();
    }
}
