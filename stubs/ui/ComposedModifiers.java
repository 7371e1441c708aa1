// Stand-in for androidx.compose.ui.ComposedModifierKt.materializeModifier (named family): nothing is composed, the modifier is used as it is.
package ui;

public final class ComposedModifiers {
    public static Modifier materialize(runtime.Composer composer, Modifier modifier) {
        // Composed elements are never expanded here, unlike Compose, which runs each element's
        // factory in the composition.
        return modifier;
    }
}
