// Stand-in for androidx.navigation.NavArgumentBuilder: holds the argument's type.
package navigation;

public class NavArgumentBuilder {
    public final NavType type;

    public NavArgumentBuilder(NavType type) {
        this.type = type;
    }
}
