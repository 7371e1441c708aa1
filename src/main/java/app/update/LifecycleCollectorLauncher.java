/*
 * A suspend body with two states. At label 0 it starts repeatOnLifecycle on the activity's
 * lifecycle; label 1 records that the call was already made. Each time the lifecycle reaches
 * STARTED, a fresh collector copies every statusFlow value into manager.progress. The collector is
 * cancelled when the lifecycle falls below STARTED. Because statusFlow is a StateFlow, each
 * restart first receives its current value, so progress catches up at once.
 */
package app.update;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import X3.SuspendLambda;

/**
 * Coroutine body of the activity's lifecycle scope: while the activity is at least started, the
 * download state is copied into the manager's progress.
 */
public final class LifecycleCollectorLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateManager manager;
    public int label;

    public LifecycleCollectorLauncher(UpdateManager manager, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each invocation builds a new instance with label 0, so an earlier run's state is never
        // reused.
        return new LifecycleCollectorLauncher(this.manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LifecycleCollectorLauncher) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption that carries a failure is rethrown here, before the state is read.
        ResultKt.throwOnFailure(result);
        // repeatOnLifecycle suspends until the lifecycle is destroyed. When it resumes, this
        // method runs again with label 1 and returns Unit instead of starting a second repeat.
        if (this.label == 0) {
            this.label = 1;
            UpdateManager manager = this.manager;
            Function2 collect = (scope, continuation) -> UpdateHelper.statusFlow.collect((value, c) -> {
                manager.progress.setValue(value);
                return Unit.INSTANCE;
            }, (Continuation) continuation);
            Object done = RepeatOnLifecycleKt.repeatOnLifecycle(manager.activity.getLifecycle(), Lifecycle.State.STARTED, collect, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
