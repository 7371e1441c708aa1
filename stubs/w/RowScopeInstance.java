// Stand-in for androidx.compose.foundation.layout.RowScopeInstance: the one row-content receiver, both w.U_2 and the named RowScope.
package w;

public final class RowScopeInstance implements U_2 {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();
}
