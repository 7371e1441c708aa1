// Stand-in for the node setter type of ComposeUiNode.Companion (named family): a y0.h.
package node;

public interface NodeSetter extends y0.h {
}
