// Stand-in for a boxed kotlin.UByte under its obfuscated name: holds the byte value.
package R3;

/**
 * Compares by identity; Kotlin's UByte compares values.
 */
public final class q_2 {
    public final byte data;

    public q_2(byte data) {
        this.data = data;
    }
}
