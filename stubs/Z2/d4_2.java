// Stand-in for androidx.compose.foundation.ScrollKt under an obfuscated name: a is rememberScrollState, b verticalScroll.
package Z2;

public final class d4_2 {
    static final int STATE_KEY = "ScrollState".hashCode();

    // Stand-in for androidx.compose.foundation.ScrollState: nothing scrolls here, the position stays 0.
    public static final class ScrollState {
        public int value;
    }

    public static ScrollState a(O.p_2 composer) {
        composer.Q(STATE_KEY);
        Object state = composer.G();
        if (state == O.l_2.a) {
            state = new ScrollState();
            composer.a0(state);
        }
        composer.p(false);
        return (ScrollState) state;
    }

    public static a0.o_2 b(a0.o_2 modifier, ScrollState state) {
        return modifier.plus(new ui.ModifierElement("verticalScroll", state));
    }
}
