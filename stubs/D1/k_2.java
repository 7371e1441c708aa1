// Stand-in for androidx.navigation.NavBackStackEntry under its obfuscated name: a destination's route pattern with the arguments
// read from the navigated route; d() is getArguments().
package D1;

import android.os.Bundle;

public class k_2 {
    private static int lastId;

    public final int id;
    public final String route;
    public final Bundle arguments;

    k_2(String route, Bundle arguments) {
        synchronized (k_2.class) {
            this.id = ++lastId;
        }
        this.route = route;
        this.arguments = arguments;
    }

    public Bundle d() {
        return arguments;
    }
}
