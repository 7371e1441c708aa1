// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation under its obfuscated name: the text field it is given shows its value masked.
package N0;

/**
 * The class is empty, so it masks nothing, unlike Compose's PasswordVisualTransformation.
 */
public final class t_2 {
}
