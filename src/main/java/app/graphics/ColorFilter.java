// Library code under an app name: androidx.compose.ui.graphics.ColorFilter (only used as a type).
package app.graphics;

/**
 * Has no fields or methods, so instances differ only by identity or by subclass.
 */
public class ColorFilter {
}
