// Stand-in for androidx.navigation.NavArgumentBuilder under its obfuscated name: holds the argument's type.
package D1;

public class f_2 {
    public final N_2 type;

    public f_2(N_2 type) {
        this.type = type;
    }
}
