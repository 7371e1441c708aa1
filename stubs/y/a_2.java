// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Adaptive under its obfuscated name: kept as given; the grid stand-in lays nothing out.
package y;

public final class a_2 {
    public final float minSize;

    public a_2(float minSize) {
        // Zero or negative sizes are accepted here, whereas GridCells.Adaptive rejects them.
        this.minSize = minSize;
    }
}
