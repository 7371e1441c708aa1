// Stand-in for androidx.compose.ui.Modifier under its obfuscated name: a ui.Modifier; g is then.
package a0;

public interface o_2 extends ui.Modifier {
    default o_2 g(ui.Modifier other) {
        return then(other);
    }
}
