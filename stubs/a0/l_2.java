// Stand-in for androidx.compose.ui.Modifier.Companion under its obfuscated name: the empty modifier; a is its instance.
package a0;

import java.util.Collections;
import java.util.List;

public class l_2 implements o_2 {
    public static final l_2 a = new l_2();

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
