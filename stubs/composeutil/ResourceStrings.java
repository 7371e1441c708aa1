// Stand-in for androidx.compose.ui.res.stringResource (named family): the same as Y2.J.
package composeutil;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int id, runtime.Composer composer) {
        return Y2.J.a(id, (O.p_2) composer);
    }

    public static String format(int id, Object[] formatArgs, runtime.Composer composer) {
        return Y2.J.b(id, formatArgs, (O.p_2) composer);
    }
}
