// Stand-in for a boxed kotlin.UInt under its obfuscated name: holds the int value.
package R3;

/**
 * Compares by identity; Kotlin's UInt compares values.
 */
public final class s_2 {
    public final int data;

    public s_2(int data) {
        this.data = data;
    }
}
