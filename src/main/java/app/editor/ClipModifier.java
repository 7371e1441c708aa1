// Library code under an app name: androidx.compose.ui.draw.ClipKt (clip(modifier, shape)), written here as a plain modifier factory over the Compose stand-in.
package app.editor;

public final class ClipModifier {
    public static a0.o_2 clip(a0.o_2 modifier, T1.a_2 shape) {
        return modifier.plus(new ui.ModifierElement("clip", shape));
    }
}
