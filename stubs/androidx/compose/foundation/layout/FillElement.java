// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth / fillMaxSize; like every Modifier.Element it is itself a one-element modifier.
package androidx.compose.foundation.layout;

import java.util.Collections;
import java.util.List;

public final class FillElement implements a0.o_2 {
    public final String name;

    FillElement(String name) {
        this.name = name;
    }

    @Override
    public List<Object> elements() {
        return Collections.singletonList(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
