// Stand-in for androidx.compose.ui.text.TextStyle (named family): the same type as H0.J.
package text;

public class TextStyle extends H0.J {
}
