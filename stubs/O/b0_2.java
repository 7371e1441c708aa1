// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name: ui.MutableState is the one implementation; a write schedules recomposition.
package O;

public interface b0_2 extends U0_2 {
    void setValue(Object value);
}
