// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (named family): the same objects as y0.j_2's.
package node;

public final class ComposeNodeFns {
    public static final NodeConstructor constructor = y0.j_2.b;
    public static final NodeSetter setMeasurePolicy = y0.j_2.f;
    public static final NodeSetter setLocals = y0.j_2.e;
    public static final NodeSetter setCompositeKeyHash = y0.j_2.g;
    public static final NodeSetter setModifier = y0.j_2.d;
}
