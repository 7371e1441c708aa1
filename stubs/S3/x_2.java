// Stand-in for kotlin.collections.IndexedValue under its obfuscated name: index a, value b.
package S3;

/**
 * Identity equality; Kotlin's IndexedValue compares fields.
 */
public final class x_2 {
    public final int a;
    public final Object b;

    public x_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
