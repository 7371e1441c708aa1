// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance: the one column-content receiver (w.x_2).
package w;

public final class ColumnScopeInstance implements x_2 {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();
}
