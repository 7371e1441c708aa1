// Stand-in for androidx.navigation.NavType: the type of a route argument, known by its name.
package navigation;

public class NavType {
    public final String name;

    public NavType(String name) {
        this.name = name;
    }
}
