// Stand-in for androidx.compose.ui.layout.MeasurePolicy (named family): a ui.LayoutPolicy, which names the node kind.
package layout;

public interface MeasurePolicy extends ui.LayoutPolicy {
}
