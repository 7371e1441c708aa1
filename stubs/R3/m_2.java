// Stand-in for a boxed kotlin.Result under its obfuscated name (the real box has no Java-callable constructor): holds the value.
package R3;

/**
 * Compares by identity; a kotlin.Result compares its values.
 */
public final class m_2 {
    public final Object value;

    public m_2(Object value) {
        this.value = value;
    }
}
