// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its obfuscated name: a is the instance; a(modifier, alignment) is align.
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    public a0.o_2 a(a0.o_2 modifier, a0.g_2 alignment) {
        return modifier.plus(new ui.ModifierElement("align", alignment));
    }
}
