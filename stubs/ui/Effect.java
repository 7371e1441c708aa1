// Stand-in for androidx.compose.runtime.LaunchedEffectImpl: a job on the main dispatcher, cancelled when its slot leaves the composition.
package ui;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class Effect implements Forgettable {
    public final Job job;

    private Effect(Job job) {
        this.job = job;
    }

    // Launches a suspend block (a Function2 over CoroutineScope and Continuation).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Effect launch(Object block) {
        // Starts at once in a new Main scope, whereas LaunchedEffectImpl launches in the
        // composition's coroutine context only once it is remembered.
        return new Effect(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block));
    }

    // Writes each value flow emits into state.
    public static Effect collect(Flow flow, MutableState state) {
        Function2<Object, Continuation<? super Unit>, Object> write = (value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        return new Effect(FlowKt.launchIn(FlowKt.onEach(flow, write), CoroutineScopeKt.CoroutineScope(Dispatchers.getMain())));
    }

    @Override
    public void forgotten() {
        job.cancel((CancellationException) null);
    }
}
