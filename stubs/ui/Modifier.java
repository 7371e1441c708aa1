// Stand-in for androidx.compose.ui.Modifier (named family): an immutable list of elements; then() and plus() return a new, longer one.
package ui;

import java.util.ArrayList;
import java.util.List;

public interface Modifier {
    // The elements in order, outermost first; never modified.
    List<Object> elements();

    default a0.o_2 then(Modifier other) {
        // Always copies into a new list, even when other is empty, whereas Compose returns this
        // modifier unchanged in that case.
        List<Object> all = new ArrayList<>(elements());
        all.addAll(other.elements());
        return new ModifierList(all);
    }

    // This modifier with one element appended: what each modifier factory returns.
    default a0.o_2 plus(Object element) {
        List<Object> all = new ArrayList<>(elements());
        all.add(element);
        return new ModifierList(all);
    }

    // The first element of this type, or null.
    default <T> T find(Class<T> type) {
        for (Object element : elements()) {
            if (type.isInstance(element)) {
                return type.cast(element);
            }
        }
        return null;
    }
}
