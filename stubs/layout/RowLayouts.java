// Stand-in for androidx.compose.foundation.layout.RowKt (named family): the same policy as w.S_2.a.
package layout;

public final class RowLayouts {
    public static RowMeasurePolicy rowMeasurePolicy(ArrangementSpec arrangement, ui.VerticalAlignment verticalAlignment, runtime.Composer composer, int changed) {
        return new w.T_2(arrangement, verticalAlignment);
    }
}
