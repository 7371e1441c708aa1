package app.update;

import ru.callerix.app.MainActivity;

import t4.Q_2;

/**
 * The activity's side of app updates: checks (automatic on resume, or asked for on the settings
 * screen) and the download state while the activity is visible.
 */
public final class UpdateManager {
    public final MainActivity activity;

    // True while a check runs; the settings screen disables its button meanwhile.
    public final Q_2 checking = new Q_2(Boolean.FALSE);

    // The download state, mirrored from UpdateHelper.statusFlow while the activity is started.
    public final Q_2 progress = new Q_2(UpdateHelper.statusFlow.getValue());

    public UpdateManager(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Looks for a newer release. Where releases are published is the update job's part, which is
     * not written yet, so there is nothing to check against and nothing is reported.
     */
    public final void checkForUpdates(boolean manual) {
    }
}
