// Stand-in for a boxed kotlin.ULong under its obfuscated name: holds the long value.
package R3;

/**
 * Compares by identity; Kotlin's ULong compares values.
 */
public final class u {
    public final long data;

    public u(long data) {
        this.data = data;
    }
}
