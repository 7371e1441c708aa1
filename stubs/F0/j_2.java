// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under its obfuscated name.
package F0;

/**
 * Unlike Compose's receiver, this has no set method, so it stores no properties.
 */
public interface j_2 {
}
