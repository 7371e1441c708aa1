// Stand-in for androidx.compose.runtime.MutableState (named family, as MainActivity holds it): the same objects as O.b0_2 (ui.MutableState).
package runtime;

public interface SnapshotState extends StateHolder {
}
