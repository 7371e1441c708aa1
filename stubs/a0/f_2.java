// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name: also the named ui.VerticalAlignment.
package a0;

public interface f_2 extends ui.VerticalAlignment {
}
