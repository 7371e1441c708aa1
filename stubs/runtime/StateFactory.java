// Stand-in for androidx.compose.runtime.SnapshotStateKt.mutableStateOf (named family).
package runtime;

public final class StateFactory {
    public static SnapshotState mutableStateOf(Object value, Sentinel policy) {
        return new ui.MutableState(value, policy);
    }
}
