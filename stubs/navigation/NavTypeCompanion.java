// Stand-in for androidx.navigation.NavType.Companion: d is StringType.
package navigation;

public final class NavTypeCompanion {
    public static final NavType d = new NavType("string");
}
