// Stand-in for androidx.compose.runtime.SnapshotStateKt.collectAsState under its obfuscated name: a state holding the flow's value, kept current by one collector per position.
package a3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class h0_2 {
    // The group each collection opens around its flow, state and collector.
    static final int COLLECT_KEY = -1439883919;

    public static O.U0_2 c(StateFlow flow, O.p_2 composer) {
        return b(flow, flow.getValue(), composer);
    }

    // collectAsState(initial) of a flow with no current value: the state starts at initial.
    public static O.U0_2 b(Flow flow, Object initial, O.p_2 composer) {
        composer.Q(COLLECT_KEY);
        boolean changed = composer.h(flow);
        Object state = composer.G();
        if (changed || state == O.l_2.a) {
            state = new ui.MutableState(initial, runtime.EqualityPolicy.structural);
            composer.a0(state);
        }
        Object collector = composer.G();
        if (changed || collector == O.l_2.a) {
            collector = ui.Effect.collect(flow, (ui.MutableState) state);
            composer.a0(collector);
        }
        composer.p(false);
        return (O.U0_2) state;
    }
}
