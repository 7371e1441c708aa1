// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope under its obfuscated name: b is the one instance.
package y;

public final class v_2 {
    public static final v_2 b = new v_2();

    private v_2() {
    }
}
