// Stand-in for ComposeUiNode.Constructor's type (named family): a y0.i_2.
package node;

public interface NodeConstructor extends y0.i_2 {
}
