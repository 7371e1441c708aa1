/*
 * Polls one DownloadManager download by re-posting itself on UpdateHelper.mainHandler every 500 ms
 * until the download ends. Each pass reads the status. Success clears
 * UpdateHelper.downloadInProgress and shows the ready notification. Failure, or a passed deadline,
 * clears that flag, removes the download, clears the stored download state and publishes a FAILED
 * UpdateProgress to UpdateHelper.statusFlow. Otherwise it publishes a DOWNLOADING snapshot with
 * percent, byte counts and the paused flag, then schedules the next pass.
 */
package app.update;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DownloadPoller implements Runnable {

    public final DownloadManager downloadManager;

    public final long downloadId;

    public final Context context;

    /**
     * Compared with SystemClock.elapsedRealtime, so the caller must compute it on that same clock,
     * not on wall time.
     */
    public final long deadline;

    public DownloadPoller(DownloadManager downloadManager, long downloadId, Context context, long deadline) {
        this.downloadManager = downloadManager;
        this.downloadId = downloadId;
        this.context = context;
        this.deadline = deadline;
    }

    @Override
    public void run() {
        Handler handler = UpdateHelper.mainHandler;
        int status = UpdateHelper.queryDownloadStatus(this.downloadManager, this.downloadId);
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            UpdateHelper.downloadInProgress = false;
            UpdateHelper.showReadyNotification(this.context);
            return;
        }
        UpdateStage failed = UpdateStage.FAILED;
        if (status == DownloadManager.STATUS_FAILED) {
            UpdateHelper.downloadInProgress = false;
            Log.w("CalleRixUpdate", "загрузка не удалась");
            this.downloadManager.remove(this.downloadId);
            UpdateHelper.clearDownloadState(this.context);
            // The three-argument constructor with mask 30 keeps stage FAILED because bit 1 is
            // clear, and forces percent to -1, with zero bytes and paused false.
            UpdateHelper.statusFlow.setValue(new UpdateProgress(failed, 0, 30));
            return;
        }
        Cursor cursor = this.downloadManager.query(new DownloadManager.Query().setFilterById(this.downloadId));
        long soFarBytes = 0;
        long totalBytes = 0;
        boolean paused = false;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    soFarBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    paused = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_PAUSED;
                }
            } catch (Throwable th) {
                // On an error the cursor is closed with the cause attached and the error is
                // rethrown, so the close after this block runs only on the normal path.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(cursor, th);
                }
            }
        }
        CloseableKt.closeFinally(cursor, null);
        // Example: 3,000,000 of 12,000,000 bytes gives 25, and anything over the total clamps to
        // 100. A total of zero or less gives -1. The product is computed in long before the int
        // cast.
        int percent = totalBytes > 0 ? RangesKt.coerceIn((int) ((soFarBytes * 100) / totalBytes), 0, 100) : -1;
        MutableStateFlow flow = UpdateHelper.statusFlow;
        flow.setValue(new UpdateProgress(UpdateStage.DOWNLOADING, percent, soFarBytes, totalBytes, paused));
        long now = SystemClock.elapsedRealtime();
        if (now > this.deadline) {
            UpdateHelper.downloadInProgress = false;
            this.downloadManager.remove(this.downloadId);
            UpdateHelper.clearDownloadState(this.context);
            flow.setValue(new UpdateProgress(failed, 0, 30));
            return;
        }
        UpdateHelper.mainHandler.postDelayed(this, 500L);
    }
}
