// Stand-in for androidx.compose.ui.platform.LocalDensity (named family): the host provides one z0.g_2, which is also the clipboard the code casts it to.
package platform;

public final class DensityLocals {
    public static final O.V0 densityLocal = new O.V0(null);
}
