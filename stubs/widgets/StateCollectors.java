// Stand-in for androidx.compose.runtime.SnapshotStateKt.collectAsState (named family): a3.h0_2.c.
package widgets;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Hands the flow and composer on to a3.h0_2.c and casts its result to runtime.StateHolder.
 */
public final class StateCollectors {
    public static runtime.StateHolder collect(StateFlow flow, runtime.Composer composer) {
        return (runtime.StateHolder) a3.h0_2.c(flow, (O.p_2) composer);
    }
}
