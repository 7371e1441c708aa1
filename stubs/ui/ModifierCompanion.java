// Stand-in for androidx.compose.ui.Modifier.Companion (named family): the empty modifier.
package ui;

public final class ModifierCompanion extends a0.l_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
