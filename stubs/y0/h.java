// Stand-in for the node setter type of androidx.compose.ui.node.ComposeUiNode.Companion (Function2<ComposeUiNode, T, Unit>) under its obfuscated name.
package y0;

public interface h {
    void set(ui.Node node, Object value);
}
