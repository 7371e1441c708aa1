/*
 * Keeps update state in statics shared by the whole process: a main-thread handler, the status
 * flow that UpdateManager mirrors, and a flag saying a poller already watches a download. The
 * preferences carry the download across instances. startDownload writes download_id and deadline,
 * syncDownloadState reads them to resume or settle the download, and clearDownloadState drops
 * them. Status checks ask DownloadManager by id, and showReadyNotification marks completion.
 */
package app.update;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import ru.callerix.app.MainActivity;
import ru.callerix.app.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Download state of an app update, shared by the activity, the settings screen and the download
 * poller. The running download's id and deadline are kept in the "update" preferences, so that a
 * new activity picks it up.
 */
public final class UpdateHelper {
    /**
     * Bound to the main looper, so the update check's result and every posted DownloadPoller run
     * on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Latest download state; IDLE with an unknown percent until a download is watched.
    public static final MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(new UpdateProgress(UpdateStage.IDLE, 0, 2));

    /**
     * Set by startDownload and syncDownloadState before they post a DownloadPoller, so neither
     * posts a second one. It is volatile so that a write on one thread is seen by readers on
     * others.
     */
    public static volatile boolean downloadInProgress;

    private UpdateHelper() {
    }

    /**
     * Every method reaches the download id and deadline through this one private preferences file.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("update", Context.MODE_PRIVATE);
    }

    /** The entry's DownloadManager status (STATUS_SUCCESSFUL, STATUS_FAILED, STATUS_PAUSED...), 0 when there is none. */
    public static int queryDownloadStatus(DownloadManager downloadManager, long downloadId) {
        // Filtered by id, the cursor holds at most one row. An unknown or removed id gives an
        // empty cursor, and so 0.
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) : 0;
        }
    }

    /** The download is complete: READY for the card's Install, and a notification that opens the app. */
    public static void showReadyNotification(Context context) {
        // Percent 100 fills the card's progress bar.
        statusFlow.setValue(new UpdateProgress(UpdateStage.READY, 100, 0L, 0L, false));
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // Channels exist only from API 26. Creating a channel whose id already exists leaves it as
        // it is, so every completion may call this again.
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("update", context.getString(R.string.update_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_IMMUTABLE is required for PendingIntents from API 31. FLAG_UPDATE_CURRENT reuses
        // the PendingIntent for request code 0, updating its extras.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The notification id is fixed, so a second completion replaces the first notification
        // instead of adding another. Auto-cancel removes it when tapped.
        nm.notify(2001, new NotificationCompat.Builder(context, "update").setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(context.getString(R.string.update_ready)).setContentText(context.getString(R.string.update_ready_text))
                .setContentIntent(open).setAutoCancel(true).build());
    }

    /** Forgets the recorded download. */
    public static void clearDownloadState(Context context) {
        // After this, syncDownloadState returns at its guard and install finds no recorded id.
        prefs(context).edit().remove("download_id").remove("deadline").apply();
    }

    /**
     * Picks up, on start, a download begun before: READY or FAILED when it has ended meanwhile,
     * else a poller watches it again.
     */
    public static void syncDownloadState(Context context) {
        SharedPreferences prefs = prefs(context);
        long id = prefs.getLong("download_id", -1L);
        // A negative id means no download was recorded. A set flag means a poller in this process
        // already watches the download.
        if (id < 0 || downloadInProgress) {
            return;
        }
        DownloadManager dm = context.getSystemService(DownloadManager.class);
        int status = queryDownloadStatus(dm, id);
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            // The id stays recorded on success, because install reads download_id to find the
            // file.
            statusFlow.setValue(new UpdateProgress(UpdateStage.READY, 100, 0L, 0L, false));
        } else if (status == DownloadManager.STATUS_FAILED || status == 0) {
            // Status 0 means DownloadManager has no entry for the id. That case is settled like a
            // failure: the entry is removed, the preferences are cleared and FAILED is shown.
            dm.remove(id);
            clearDownloadState(context);
            statusFlow.setValue(new UpdateProgress(UpdateStage.FAILED, 0, 30));
        } else {
            // Pending, running and paused downloads reach here. The flag is set before posting, so
            // a repeated call stops at the guard. The poller gets the application context, so it
            // holds no activity, and the stored deadline, which is 0 when none was saved.
            downloadInProgress = true;
            mainHandler.post(new DownloadPoller(dm, id, context.getApplicationContext(), prefs.getLong("deadline", 0L)));
        }
    }
}
