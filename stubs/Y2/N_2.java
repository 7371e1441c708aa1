// Stand-in for androidx.navigation.compose.NavGraphBuilderKt under its obfuscated name: a is composable(route, arguments, ...,
// content); the default-mask picks nothing else here.
package Y2;

import java.util.List;

public final class N_2 {
    private N_2() {
    }

    public static void a(D1.E_2 builder, String route, List<?> arguments, Object content, int mask) {
        builder.add(route, arguments, content);
    }
}
