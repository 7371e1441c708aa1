// Stand-in for kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow) under an obfuscated name: the flow is a t4.Q_2.
package t4;

public final class G_2 {
    // MutableStateFlow(value)
    public static Q_2 b(Object value) {
        return new Q_2(value);
    }
}
