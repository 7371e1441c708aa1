// Stand-in for androidx.compose.runtime.RememberObserver.onForgotten: a remembered value told when its slot leaves the composition.
package ui;

/**
 * Only forgetting is reported here, whereas RememberObserver also has onRemembered and
 * onAbandoned.
 */
public interface Forgettable {
    void forgotten();
}
