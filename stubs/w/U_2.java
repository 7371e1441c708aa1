// Stand-in for androidx.compose.foundation.layout.RowScope under its obfuscated name: also the named RowScope; a is weight(1f) on the empty modifier.
package w;

public interface U_2 extends androidx.compose.foundation.layout.RowScope {
    static a0.o_2 a() {
        return a0.l_2.a.plus(new ui.ModifierElement("weight", 1.0f));
    }
}
