// Stand-in for androidx.compose.runtime.MutableState (named family): the same objects as O.b0_2 (ui.MutableState).
package runtime;

public interface StateHolder extends O.b0_2 {
}
