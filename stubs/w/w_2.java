// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under its obfuscated name: makes the node a Column.
package w;

public final class w_2 implements layout.MeasurePolicy {
    public final ui.Alignment horizontalAlignment;

    public w_2(ui.Alignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public String kind() {
        return "Column";
    }
}
