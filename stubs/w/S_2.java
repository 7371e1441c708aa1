// Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name: a is rowMeasurePolicy.
package w;

public final class S_2 {
    public static T_2 a(d_2 arrangement, a0.f_2 verticalAlignment, O.p_2 composer, int changed) {
        return new T_2(arrangement, verticalAlignment);
    }
}
