// Stand-in for androidx.compose.ui.layout.MeasurePolicy: no measuring, only the kind of node (Column, Row, Box) a layout node becomes.
package ui;

public interface LayoutPolicy {
    String kind();
}
