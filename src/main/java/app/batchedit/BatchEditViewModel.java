/*
 * Keeps the screen's mutable state: an image list that starts empty and a selected value that
 * starts null, each exposed read-only through a ReadonlyStateFlow. It also holds the preset
 * repository, the cost estimator that BatchEditPanel uses for its estimate, and workFlow. workFlow
 * is built once in the constructor from a flow over the WorkManager database, its table list and
 * the status query. That flow is made distinct and then moved onto WorkManager's serial task
 * executor.
 */
package app.batchedit;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.data.repository.PresetRepository;

import app.ai.EditCostEstimator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import coroutines.ReadonlyStateFlow;

/**
 * Holds the picked images and the preset selection for the batch edit screen, plus a flow of the
 * work specs enqueued under the unique name "batch_edit".
 */
public final class BatchEditViewModel extends ViewModel {
    public final Context context;
    public final EditCostEstimator estimate;
    public final MutableStateFlow imagesFlow;
    public final ReadonlyStateFlow imagesState;
    public final MutableStateFlow selectedFlow;
    public final ReadonlyStateFlow selectedState;
    public final PresetRepository repository;
    public final X1.k_2 workFlow;

    public BatchEditViewModel(Context context, PresetRepository presets, EditCostEstimator estimate) {
        super();
        this.context = context;
        this.estimate = estimate;
        this.imagesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.imagesState = new ReadonlyStateFlow(imagesFlow);
        this.selectedFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedState = new ReadonlyStateFlow(selectedFlow);
        this.repository = presets;
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        WorkSpecDao workSpecDao = workManager.getWorkDatabase().workSpecDao();
        // The dispatcher wraps WorkManager's serial task executor, and the query flow is moved
        // onto it below.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.ExecutorsKt.from(workManager.getWorkTaskExecutor().getSerialTaskExecutor());
        // Observes the work specs of the unique work named "batch_edit".
        // Tables passed for change observation together with the query.
        String[] tables = {"WorkTag", "WorkProgress", "workspec", "workname"};
        java.util.concurrent.Callable queryCallable = () -> workSpecDao.getWorkStatusPojoForName("batch_edit");
        kotlinx.coroutines.flow.Flow rows = G1.g_2.a(workManager.getWorkDatabase(), true, tables, queryCallable);
        // distinctUntilChanged drops consecutive equal values from the wrapped rows before the
        // dispatcher is applied.
        kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new X1.k_2(1, rows));
        // A dispatcher context holding a Job is rejected with IllegalArgumentException, matching
        // what flowOn requires.
        if (dispatcher.get(kotlinx.coroutines.Job.Key) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // An EmptyCoroutineContext leaves the flow as it is. Otherwise a fusible flow is fused
        // with the dispatcher through u4.c_2.a, and any other flow is wrapped in u4.j_2.
        if (!dispatcher.equals(EmptyCoroutineContext.INSTANCE)) {
            if (flow instanceof kotlinx.coroutines.flow.internal.FusibleFlow) {
                flow = u4.c_2.a((kotlinx.coroutines.flow.internal.FusibleFlow) flow, dispatcher, 0, null, 6);
            } else {
                flow = new u4.j_2(flow, dispatcher, 0, null, 12);
            }
        }
        this.workFlow = new X1.k_2(2, flow);
    }
}
