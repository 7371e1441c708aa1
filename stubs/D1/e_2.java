// Stand-in for androidx.navigation.NamedNavArgument under its obfuscated name. The app builds it without a name; the
// stand-in takes argument names from the route pattern ("{uri}"), so only the type is kept here.
package D1;

public class e_2 {
    public final f_2 argument;

    public e_2(f_2 argument) {
        this.argument = argument;
    }
}
