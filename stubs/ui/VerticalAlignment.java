// Stand-in for androidx.compose.ui.Alignment.Vertical (named family).
package ui;

/**
 * Has no align method, unlike Alignment.Vertical.
 */
public interface VerticalAlignment {
}
