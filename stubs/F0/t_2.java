// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name: d contentDescription, e role; there is no semantics tree here, so both do nothing.
package F0;

public final class t_2 {
    public static void d(j_2 receiver, String contentDescription) {
    }

    public static void e(j_2 receiver, int role) {
    }
}
