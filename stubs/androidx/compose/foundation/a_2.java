// Stand-in for androidx.compose.foundation.ClickableKt and BackgroundKt under an obfuscated name: d is clickable$default (a ui.Clickable element), a is background(color, shape).
package androidx.compose.foundation;

public final class a_2 {
    // onClickLabel is always null; mask bit 1 means enabled takes its default, true. onClick is a fn0.
    public static a0.o_2 d(a0.o_2 modifier, boolean enabled, Object onClickLabel, Object onClick, int mask) {
        // No indication, role or semantics are added here, unlike Compose's clickable.
        return modifier.plus(new ui.Clickable((mask & 1) != 0 || enabled, onClick));
    }

    public static a0.o_2 a(a0.o_2 modifier, long color, T1.a_2 shape) {
        return modifier.plus(new ui.ModifierElement("background", Long.toHexString(color >>> 32), shape));
    }
}
