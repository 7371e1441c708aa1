// Stand-in for androidx.compose.ui.text.AnnotatedString under its obfuscated name: the plain text only.
package H0;

public final class f_2 {
    public final String text;

    // (text, spanStyles, mask): the span list is a default here.
    public f_2(String text, Object spanStyles, int mask) {
        this.text = text;
    }
}
