// Stand-in for androidx.hilt.work.HiltWorkerFactory: makes the workers it has a creator for by class name; null lets WorkManager's default factory try the others.
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

public final class MappedWorkerFactory extends WorkerFactory {
    private final Map<String, WorkerCreator> creators;

    public MappedWorkerFactory(Map<String, WorkerCreator> creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
        WorkerCreator creator = creators.get(workerClassName);
        return creator == null ? null : creator.create(context, params);
    }
}
