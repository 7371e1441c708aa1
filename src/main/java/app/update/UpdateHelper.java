package app.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import t4.Q_2;

/**
 * Download state of an app update, shared by the activity, the settings screen and the download
 * poller.
 */
public final class UpdateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Latest download state; IDLE with an unknown percent until a download is watched.
    public static final Q_2 statusFlow = new Q_2(new UpdateProgress(UpdateStage.IDLE, 0, 2));

    public static volatile boolean downloadInProgress;

    private UpdateHelper() {
    }

    /**
     * Picks up, on start, a download begun before. Downloads are started by the update job,
     * which is not written yet, so no download is ever recorded and there is nothing to pick up.
     */
    public static void syncDownloadState(Context context) {
    }
}
