// Stand-in for the outlined compose key-hash update (named family): e.d_2.o.
package outlined;

public final class ComposerKeys {
    public static void updateKeyHash(int hash, runtime.Composer composer, int value, node.NodeSetter setter) {
        e.d_2.o(hash, (O.p_2) composer, value, setter);
    }
}
