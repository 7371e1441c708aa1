// Stand-in for androidx.compose.foundation.layout.ColumnKt (named family): the same policy as w.u.a.
package layout;

public final class ColumnLayouts {
    public static MeasurePolicy columnMeasurePolicy(ui.Alignment horizontalAlignment, runtime.Composer composer, int changed) {
        return new w.w_2(horizontalAlignment);
    }
}
