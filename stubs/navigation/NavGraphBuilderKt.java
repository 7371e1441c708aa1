// Stand-in for androidx.navigation.compose.NavGraphBuilderKt: a is composable(route, arguments, ...,
// content); the default-mask picks nothing else here.
package navigation;

import java.util.List;

public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {
    }

    public static void a(NavGraphBuilder builder, String route, List<?> arguments, Object content, int mask) {
        builder.add(route, arguments, content);
    }
}
