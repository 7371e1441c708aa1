// Stand-in for androidx.compose.foundation.layout.PaddingKt under its obfuscated name: padding modifiers (dp) and PaddingValues; in the $default forms a set mask bit means that argument takes its default, 0.
package androidx.compose.foundation.layout;

public final class a_2 {
    // PaddingValues(horizontal, vertical) with vertical defaulted (mask 2).
    public static w.N_2 a(int mask, float horizontal) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        // Negative padding passes here, whereas Compose's PaddingValues rejects it with
        // IllegalArgumentException.
        return new w.N_2(h, 0.0f, h, 0.0f);
    }

    // padding(PaddingValues)
    public static a0.o_2 g(a0.o_2 modifier, w.M_2 padding) {
        return modifier.plus(new ui.ModifierElement("padding", padding));
    }

    // padding(all)
    public static a0.o_2 h(a0.o_2 modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    // padding(horizontal, vertical)
    public static a0.o_2 i(a0.o_2 modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    // padding$default(horizontal, vertical)
    public static a0.o_2 j(a0.o_2 modifier, float horizontal, float vertical, int mask) {
        return i(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    // padding$default(start, top, end, bottom)
    public static a0.o_2 k(a0.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end,
                (mask & 8) != 0 ? 0.0f : bottom);
    }

    private static a0.o_2 padding(a0.o_2 modifier, float start, float top, float end, float bottom) {
        // Negative values pass here, whereas Compose's padding modifiers reject them with
        // IllegalArgumentException.
        return modifier.plus(new ui.ModifierElement("padding", start, top, end, bottom));
    }
}
