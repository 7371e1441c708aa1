// Stand-in for androidx.navigation.NamedNavArgument. The app builds it without a name; the
// stand-in takes argument names from the route pattern ("{uri}"), so only the type is kept here.
package navigation;

public class NamedNavArgument {
    public final NavArgumentBuilder argument;

    public NamedNavArgument(NavArgumentBuilder argument) {
        this.argument = argument;
    }
}
