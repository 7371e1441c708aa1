// Stand-in for androidx.compose.foundation.ScrollKt under an app name: colorWith is verticalScroll, defaultColor rememberScrollState; hands on to Z2.d4_2.
package app.editor;

public final class TextColors {
    private TextColors() {
    }

    public static ui.Modifier colorWith(a0.o_2 modifier, Z2.d4_2.ScrollState state) {
        return Z2.d4_2.b(modifier, state);
    }

    public static Z2.d4_2.ScrollState defaultColor(O.p_2 composer) {
        return Z2.d4_2.a(composer);
    }
}
