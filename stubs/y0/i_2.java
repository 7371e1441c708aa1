// Stand-in for the node factory type of androidx.compose.ui.node.ComposeUiNode.Companion (Function0<ComposeUiNode>) under its obfuscated name.
package y0;

public interface i_2 {
    ui.Node create();
}
