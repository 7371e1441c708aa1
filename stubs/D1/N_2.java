// Stand-in for androidx.navigation.NavType under its obfuscated name: the type of a route argument, known by its name.
package D1;

public class N_2 {
    public final String name;

    public N_2(String name) {
        this.name = name;
    }
}
