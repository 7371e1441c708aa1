// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under its obfuscated name: makes the node a Row.
package w;

public final class T_2 implements layout.RowMeasurePolicy {
    public final layout.ArrangementSpec arrangement;
    public final ui.VerticalAlignment verticalAlignment;

    public T_2(layout.ArrangementSpec arrangement, ui.VerticalAlignment verticalAlignment) {
        this.arrangement = arrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public String kind() {
        return "Row";
    }
}
