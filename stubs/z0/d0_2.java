// Stand-in for androidx.compose.ui.platform.ClipboardManager under its obfuscated name.
package z0;

public interface d0_2 {
}
