// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (named family): the policy of a Row node.
package layout;

public interface RowMeasurePolicy extends MeasurePolicy {
}
