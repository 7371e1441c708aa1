// Stand-in for androidx.hilt.work.WorkerAssistedFactory: makes one worker class with its dependencies.
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerCreator {
    ListenableWorker create(Context context, WorkerParameters params);
}
