/*
 * Builds the batch editing screen. It resolves the view model, registers a photo picker whose
 * results DispatchFunction hands on, and collects the images, the selection, the presets and the
 * batch work list as composition state. toProgress turns the newest WorkInfo into the panel's
 * Progress. The scaffold then puts a back-button bar over a BatchEditPanel that receives the
 * launcher, these states and the view model.
 */
package app.editor;

import activityresult.ActivityResults;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.WorkInfo;

import app.batchedit.BatchEditPanel;
import app.batchedit.BatchEditViewModel;
import app.batchedit.Progress;
import app.serialization.DispatchFunction;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Collections;
import java.util.List;

import ru.callerix.app.R;

/**
 * The batch route: its top bar with the back button, and the batch panel over BatchEditViewModel
 * (picked photos, preset chips, cost, progress of the "batch_edit" work and start). A null view
 * model is the one of the current ViewModelStoreOwner.
 */
public final class BatchScreenKt {
    public static final void BatchScreen(Function0 onBack, BatchEditViewModel viewModel, O.p_2 composer, int changed) {
        composer.Q(1629571345);
        if (viewModel == null) {
            viewModel = new ViewModelProvider(viewmodelcompose.ViewModelLocals.current(composer)).get(BatchEditViewModel.class);
        }
        // The picker hands back up to 50 photos; DispatchFunction kind 10 stores them in the view model.
        c.f_2 pickLauncher = ActivityResults.rememberLauncher(new ActivityResultContracts.PickMultipleVisualMedia(50),
                new DispatchFunction(10, viewModel), composer);
        O.b0_2 images = (O.b0_2) a3.h0_2.c(viewModel.imagesFlow, composer);
        O.b0_2 selected = (O.b0_2) a3.h0_2.c(viewModel.selectedFlow, composer);
        // stateOf gives the preset and work flows an empty list as their first value. stateIn with
        // Eagerly starts a collector in viewModelScope that lasts until the view model is cleared,
        // so making these flows anew on every recomposition would pile up collectors.
        O.b0_2 presets = (O.b0_2) a3.h0_2.c(stateOf(viewModel, viewModel.repository.getPresets(), composer), composer);
        List works = (List) a3.h0_2.c(stateOf(viewModel, viewModel.workFlow, composer), composer).getValue();
        // Progress is recomputed at every composition, so until the worker reports a total, the
        // total follows the number of photos picked now.
        O.b0_2 progress = (O.b0_2) runtime.Composables.mutableStateOf(toProgress(works, ((List) images.getValue()).size()), runtime.EqualityPolicy.structural);
        material.Scaffolds.scaffold(null, W.f_2.b(1629575153, new BackTopBar(R.string.batch_title, onBack, 0), composer), null, null, null, 0, 0L, 0L, null,
                W.f_2.b(1629580267, new BatchEditPanel(pickLauncher, images, viewModel, selected, presets, progress), composer), composer, 48, 509);
        composer.p(false);
    }

    /** The flow as a StateFlow in the view model's scope, starting from an empty list; made once per position. */
    private static StateFlow stateOf(BatchEditViewModel viewModel, Flow flow, O.p_2 composer) {
        Object held = composer.G();
        // A new StateFlow is made only when the slot holds O.l_2.a. Later compositions at this
        // position get the stored one, whatever flow they pass.
        if (held == O.l_2.a) {
            held = FlowKt.stateIn(flow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.getEagerly(), Collections.emptyList());
            composer.a0(held);
        }
        return (StateFlow) held;
    }

    /**
     * The latest "batch_edit" work as the panel's progress: counts from its progress while it is
     * queued or running, from its output once finished; null while there is none. Until the worker
     * reports, the total is the number of photos sent.
     */
    static Progress toProgress(List works, int sent) {
        if (works.isEmpty()) {
            return null;
        }
        WorkInfo info = (WorkInfo) works.get(works.size() - 1);
        boolean finished = info.getState().isFinished();
        // Example: running work whose progress holds done=3 and no total, with 10 photos, gives
        // Progress(3, 10, 0, true, false). Succeeded work whose output holds done=10, total=10,
        // failed=1 gives Progress(10, 10, 1, false, true). Failed or cancelled work also counts as
        // finished, so it reads the output and is neither running nor a success.
        Data data = finished ? info.getOutputData() : info.getProgress();
        return new Progress(data.getInt("done", 0), data.getInt("total", sent), data.getInt("failed", 0), !finished,
                info.getState() == WorkInfo.State.SUCCEEDED);
    }
}
