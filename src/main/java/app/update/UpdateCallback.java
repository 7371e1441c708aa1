/*
 * Receives activity results for UpdateManager and, depending on lambdaId, resumes a download held
 * in one of its two pending fields.
 */
package app.update;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import ru.callerix.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCallback implements ActivityResultCallback {
    /**
     * 0 selects the ActivityResult path; any other value selects the Boolean path.
     */
    public final int lambdaId;
    public final UpdateManager manager;

    public UpdateCallback(UpdateManager manager, int lambdaId) {
        this.lambdaId = lambdaId;
        this.manager = manager;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.lambdaId) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                Intrinsics.checkNotNullParameter(activityResult, "it");
                UpdateManager manager = this.manager;
                LatestRelease pendingInstall = manager.pendingInstall;
                // The pending release is cleared before acting, so a repeated result starts
                // nothing. The result itself is ignored, and install permission is re-read from
                // canRequestPackageInstalls.
                if (pendingInstall != null) {
                    manager.pendingInstall = null;
                    if (manager.activity.getPackageManager().canRequestPackageInstalls()) {
                        manager.startDownload(pendingInstall);
                    } else {
                        manager.showToast(R.string.update_install_not_allowed);
                    }
                }
                break;
            }
            // The Boolean is unboxed but not used, so pendingUpdate starts downloading whether it
            // is true or false. A non-Boolean result throws ClassCastException.
            default: {
                ((Boolean) result).booleanValue();
                UpdateManager manager = this.manager;
                LatestRelease pendingUpdate = manager.pendingUpdate;
                if (pendingUpdate != null) {
                    manager.pendingUpdate = null;
                    manager.startDownload(pendingUpdate);
                }
                break;
            }
        }
    }
}
