// Stand-in for androidx.compose.runtime.Composer.Companion (named family): EMPTY is the same object as O.l_2.a.
package runtime;

public final class ComposerCompanion {
    public static final Sentinel EMPTY = O.l_2.a;
}
