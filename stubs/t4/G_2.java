// Stand-in for kotlinx.coroutines.flow.StateFlowKt and FlowKt under an obfuscated name: hands on to the real functions.
package t4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class G_2 {
    // MutableStateFlow(value)
    public static Q_2 b(Object value) {
        return new Q_2(value);
    }

    // distinctUntilChanged
    public static Flow g(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
