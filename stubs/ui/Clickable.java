// Stand-in for androidx.compose.foundation.ClickableElement: the modifier element that makes a node clickable; onClick is a fn0.
package ui;

/**
 * Keeps only enabled and onClick.
 */
public final class Clickable {
    public final boolean enabled;
    public final Object onClick;

    public Clickable(boolean enabled, Object onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
