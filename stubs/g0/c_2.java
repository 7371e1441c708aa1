// Stand-in for androidx.compose.ui.geometry.Offset (boxed) under its obfuscated name; the code only casts to it.
package g0;

public final class c_2 {
}
