// Stand-in for androidx.compose.ui.text.TextStyle under its obfuscated name: no styling is applied; only the type is used.
package H0;

public class J {
}
