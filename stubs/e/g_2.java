// Stand-in for an unidentified library singleton under its obfuscated name (ValueMapper case 1, which nothing reaches): e is the instance and a() hands it back as the content type.
package e;

public final class g_2 {
    public static final g_2 e = new g_2();

    public final Object a() {
        return this;
    }
}
