// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under its obfuscated name: makes the node a Box.
package w0;

public final class H_2 implements layout.MeasurePolicy {
    public final a0.g_2 alignment;

    public H_2(a0.g_2 alignment) {
        this.alignment = alignment;
    }

    @Override
    public String kind() {
        return "Box";
    }
}
