package app.batchedit;

import G1.w_2;

import S3.u;

import T1.v_2;

import android.content.Context;

import androidx.lifecycle.Z_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.data.repository.PresetRepository;

import estimation.CostEstimator;

import storage.PresetRepositoryImpl;
import storage.PresetStore;

import t4.B_2;
import t4.G_2;
import t4.Q_2;

/**
 * Holds preset and selection state for the batch edit screen, plus a flow of the work specs
 * enqueued under the unique name "batch_edit".
 */
public final class BatchEditViewModel extends Z_2 {
    public final Context context;
    public final CostEstimator estimate;
    public final Q_2 presetsFlow;
    public final B_2 presetsState;
    public final Q_2 selectedFlow;
    public final B_2 selectedState;
    public final PresetStore repository;
    public final X1.k_2 workFlow;

    public BatchEditViewModel(Context context, PresetRepository presets, CostEstimator estimate) {
        super();
        this.context = context;
        this.estimate = estimate;
        this.presetsFlow = G_2.b(u.d);
        this.presetsState = new B_2(presetsFlow);
        // Starts with no selection; the panel treats null as "none".
        this.selectedFlow = G_2.b(null);
        this.selectedState = new B_2(selectedFlow);
        // Casts to PresetRepositoryImpl, so any other PresetRepository implementation fails here
        // with ClassCastException.
        this.repository = ((PresetRepositoryImpl) presets).store;
        v_2 workManager = v_2.b(context);
        b2.v_2 workSpecDao = workManager.c.v();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) workManager.d.b;
        // Observes the work specs of the unique work named "batch_edit".
        w_2 query = w_2.a(1, "SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        query.n(1, "batch_edit");
        // Tables passed for change observation together with the query.
        String[] tables = {"WorkTag", "WorkProgress", "workspec", "workname"};
        b2.u queryCallable = new b2.u(workSpecDao, query, 0);
        X1.k_2 rows = G1.g_2.a((WorkDatabase_Impl) workSpecDao.a, true, tables, queryCallable);
        kotlinx.coroutines.flow.Flow flow = G_2.g(new X1.k_2(1, rows));
        // A dispatcher that carries a job is rejected before the flow is moved onto it.
        if (dispatcher.get(kotlinx.coroutines.Job.Key) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // With the empty context the flow stays as is; a fusible flow is rebuilt with the
        // dispatcher, and any other flow is wrapped.
        if (!dispatcher.equals(V3.j_2.d)) {
            if (flow instanceof kotlinx.coroutines.flow.internal.FusibleFlow) {
                flow = u4.c_2.a((kotlinx.coroutines.flow.internal.FusibleFlow) flow, dispatcher, 0, null, 6);
            } else {
                flow = new u4.j_2(flow, dispatcher, 0, null, 12);
            }
        }
        this.workFlow = new X1.k_2(2, flow);
    }
}
