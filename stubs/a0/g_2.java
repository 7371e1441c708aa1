// Stand-in for androidx.compose.ui.Alignment (two-dimensional) under its obfuscated name.
package a0;

public interface g_2 {
}
