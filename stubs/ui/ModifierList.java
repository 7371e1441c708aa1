// Stand-in for androidx.compose.ui.CombinedModifier: a modifier holding a fixed list of elements.
package ui;

import java.util.Collections;
import java.util.List;

public final class ModifierList implements a0.o_2 {
    private final List<Object> elements;

    public ModifierList(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
