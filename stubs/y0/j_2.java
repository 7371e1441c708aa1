// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its obfuscated name: the layout-node constructor (b) and setters for measure policy (f), locals (e), key hash (g), modifier (d).
package y0;

public final class j_2 {
    public static final node.NodeConstructor b = () -> new ui.Node("Layout");
    // The policy decides the kind of node: Column, Row or Box.
    public static final node.NodeSetter f = (node, policy) -> {
        node.policy = policy;
        node.kind = policy instanceof ui.LayoutPolicy ? ((ui.LayoutPolicy) policy).kind() : "Layout";
    };
    /**
     * The locals setter here and the key-hash setter below ignore their values, unlike Compose,
     * which stores both on the node.
     */
    public static final node.NodeSetter e = (node, locals) -> {
    };
    public static final node.NodeSetter g = (node, hash) -> {
    };
    public static final node.NodeSetter d = (node, modifier) -> node.modifier = modifier;
}
