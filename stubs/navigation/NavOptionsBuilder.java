// Stand-in for androidx.navigation.NavOptionsBuilder: the popUpTo fields a navigate call fills.
package navigation;

public class NavOptionsBuilder {
    // popUpTo route, popUpTo id, inclusive, saveState
    public String e;
    public int d;
    public boolean f;
    public boolean g;
}
