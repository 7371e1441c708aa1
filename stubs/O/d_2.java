// Stand-in for merged androidx.compose.runtime helpers under an obfuscated name: Updater.set (R), updateChangedFlags (V), CompositionLocalProvider (a).
package O;

public final class d_2 {
    // Applies setter to the node of the current node group.
    public static void R(p_2 composer, y0.h setter, Object value) {
        setter.set(composer.currentNode(), value);
    }

    /**
     * Returns flags as is; Compose's updateChangedFlags rewrites them.
     */
    public static int V(int flags) {
        return flags;
    }

    public static void a(ui.ProvidedValue value, Object content, p_2 composer, int changed) {
        composer.provide(value, content);
    }
}
