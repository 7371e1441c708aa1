// Stand-in for R8-outlined helpers under an obfuscated name: the compose key-hash update (o) and the data-class hash steps (c, d, e).
package e;

public final class d_2 {
    // Remembers the hash in the current group and sets it on the current node.
    public static void o(int hash, O.p_2 composer, int value, y0.h setter) {
        composer.a0(Integer.valueOf(hash));
        setter.set(composer.currentNode(), Integer.valueOf(value));
    }

    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
