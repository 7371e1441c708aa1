// Stand-in for androidx.compose.foundation.layout.RowScope.weight (named family): weighted() is weight(1f) on the empty modifier, as w.U_2.a.
package layout;

public final class ModifierFactory {
    public static a0.o_2 weighted() {
        return w.U_2.a();
    }
}
