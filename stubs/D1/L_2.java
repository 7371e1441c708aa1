// Stand-in for androidx.navigation.NavOptionsBuilder under its obfuscated name: the popUpTo fields a navigate call fills.
package D1;

public class L_2 {
    // popUpTo route, popUpTo id, inclusive, saveState
    public String e;
    public int d;
    public boolean f;
    public boolean g;
}
