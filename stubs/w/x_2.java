// Stand-in for androidx.compose.foundation.layout.ColumnScope under its obfuscated name: b is weight(1f) on the empty modifier.
package w;

public interface x_2 {
    static a0.o_2 b() {
        return a0.l_2.a.plus(new ui.ModifierElement("weight", 1.0f));
    }
}
