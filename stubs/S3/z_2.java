// Stand-in for kotlin.collections.IntIterator under its obfuscated name: nextInt is a().
package S3;

import kotlin.collections.IntIterator;

public abstract class z_2 extends IntIterator {
    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}
