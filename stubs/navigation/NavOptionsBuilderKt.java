// Stand-in for androidx.navigation.NavOptionsBuilderKt: f is navOptions { ... }; the filled builder is the options.
package navigation;

public final class NavOptionsBuilderKt {
    private NavOptionsBuilderKt() {
    }

    public static NavOptionsBuilder f(Object configure) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        options.d = -1;
        ui.Lambdas.call(configure, options);
        return options;
    }
}
