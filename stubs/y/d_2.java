// Stand-in for androidx.compose.foundation.lazy.grid.GridItemSpan (boxed value class) under its obfuscated name.
package y;

public final class d_2 {
    public final long packedValue;

    public d_2(long packedValue) {
        this.packedValue = packedValue;
    }
}
