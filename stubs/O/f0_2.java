// Stand-in for androidx.compose.runtime.MutableIntState under its obfuscated name: g() is the int value.
package O;

public interface f0_2 {
    int g();
}
