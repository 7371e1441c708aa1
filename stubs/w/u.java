// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name: a is columnMeasurePolicy.
package w;

public final class u {
    public static w_2 a(ui.Alignment horizontalAlignment, O.p_2 composer, int changed) {
        return new w_2(horizontalAlignment);
    }
}
