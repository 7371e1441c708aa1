// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (internal there): a read-only StateFlow over the flow in d.
package coroutines;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Forwards every member to d; unlike kotlinx's, it keeps no job.
 */
public final class ReadonlyStateFlow implements StateFlow {
    public final StateFlow d;

    public ReadonlyStateFlow(StateFlow flow) {
        this.d = flow;
    }

    @Override
    public Object getValue() {
        return d.getValue();
    }

    @Override
    public List getReplayCache() {
        return d.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return d.collect(collector, continuation);
    }
}
