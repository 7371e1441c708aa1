// Stand-in for androidx.navigation.NavOptionsBuilderKt under its obfuscated name: f is navOptions { ... }; the filled builder is the options.
package D1;

public final class g_2 {
    private g_2() {
    }

    public static L_2 f(Object configure) {
        L_2 options = new L_2();
        options.d = -1;
        ui.Lambdas.call(configure, options);
        return options;
    }
}
