// Stand-in for androidx.compose.foundation.lazy.grid.GridCells.Fixed under its obfuscated name: kept as given; the grid stand-in lays nothing out.
package y;

public final class b_2 {
    public final int count;

    public b_2(int count) {
        // Zero or negative counts are accepted here, whereas GridCells.Fixed rejects them.
        this.count = count;
    }
}
