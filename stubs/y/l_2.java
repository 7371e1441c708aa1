// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its obfuscated name: the receiver of grid item content; it has no members here.
package y;

public final class l_2 {
    l_2() {
    }
}
