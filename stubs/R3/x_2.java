// Stand-in for a boxed kotlin.UShort under its obfuscated name: holds the short value.
package R3;

/**
 * Compares by identity; Kotlin's UShort compares values.
 */
public final class x_2 {
    public final short data;

    public x_2(short data) {
        this.data = data;
    }
}
