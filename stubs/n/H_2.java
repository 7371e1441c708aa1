// Stand-in for androidx.collection.SimpleArrayMap under its obfuscated name: f() its size, i(int) the value at an index;
// the served SimpleArrayMap does the work.
package n;

public class H_2<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
    public final int f() {
        return size();
    }

    public final V i(int index) {
        return valueAt(index);
    }
}
