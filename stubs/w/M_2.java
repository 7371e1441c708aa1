// Stand-in for androidx.compose.foundation.layout.PaddingValues under its obfuscated name.
package w;

/**
 * Has no padding getters, unlike PaddingValues.
 */
public interface M_2 {
}
