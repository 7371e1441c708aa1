// Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name: e is maybeCachedBoxMeasurePolicy.
package w;

public final class r_2 {
    public static w0.H_2 e(a0.g_2 alignment, boolean propagateMinConstraints) {
        // propagateMinConstraints is dropped here, whereas Compose's Box policy keeps it.
        return new w0.H_2(alignment);
    }
}
