// Stand-in for androidx.compose.ui.draw.ClipKt (clip(modifier, shape)): a plain modifier element over the Compose stand-in.
package androidx.compose.ui.draw;

public final class ClipKt {
    public static a0.o_2 clip(a0.o_2 modifier, T1.a_2 shape) {
        return modifier.plus(new ui.ModifierElement("clip", shape));
    }
}
