/*
 * Starts a model refresh without waiting for it, so invoke returns at once. Each launched task
 * writes statusState when it ends, so after two quick presses the text of the later finisher
 * stays. The scope is viewModelScope, which is cancelled when the view model is cleared.
 */
package app.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import coroutines.Launcher;

/**
 * Every kind launches a RefreshModelsTask with this view model and context on the scope from
 * ViewModelKt.getViewModelScope(viewModel). The kind does not change what runs.
 */
public final class RefreshModelsAction implements Function0 {
    public final int kind;
    public final OverviewViewModel viewModel;
    public final Context context;

    public RefreshModelsAction(OverviewViewModel overviewViewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = overviewViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OverviewViewModel overviewViewModel = this.viewModel;
                Context launchContext = this.context;
                // context must be non-null here. The check is reported under the name "context".
                Intrinsics.checkNotNullParameter(launchContext, "context");
                // A null continuation is enough here, because RefreshModelsTask.invoke and create
                // always build a new instance with the continuation they are handed.
                Launcher.launch(ViewModelKt.getViewModelScope(overviewViewModel), null, null, new RefreshModelsTask(overviewViewModel, launchContext, null), 3);
                return Unit.INSTANCE;
            default:
                OverviewViewModel overviewViewModel2 = this.viewModel;
                Context launchContext2 = this.context;
                Intrinsics.checkNotNullParameter(launchContext2, "context");
                Launcher.launch(ViewModelKt.getViewModelScope(overviewViewModel2), null, null, new RefreshModelsTask(overviewViewModel2, launchContext2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
