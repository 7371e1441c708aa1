// Stand-in for androidx.navigation.NavType.Companion under its obfuscated name: d is StringType.
package D1;

public final class P_2 {
    public static final N_2 d = new N_2("string");
}
