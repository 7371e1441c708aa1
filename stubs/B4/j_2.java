// Stand-in for an R8-merged iterator class under its obfuscated name (kind 5, the one built: walks a List such as an enum's entries).
package B4;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class j_2 implements Iterator {
    private final List list;
    private int index;

    public j_2(int kind, Object list) {
        this.list = (List) list;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.list.get(this.index++);
    }
}
