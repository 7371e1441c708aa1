// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name: a fillMaxWidth, b fillMaxSize (fields); b height, k width, h size (dp).
package androidx.compose.foundation.layout;

import ui.ModifierElement;

public final class c_2 {
    public static final FillElement a = new FillElement("fillMaxWidth");
    public static final FillElement b = new FillElement("fillMaxSize");

    public static a0.o_2 b(a0.o_2 modifier, float height) {
        return modifier.plus(new ModifierElement("height", height));
    }

    public static a0.o_2 k(float width) {
        return a0.l_2.a.plus(new ModifierElement("width", width));
    }

    public static a0.o_2 h(a0.o_2 modifier, float size) {
        return modifier.plus(new ModifierElement("size", size));
    }
}
