// Stand-in for androidx.compose.material3.ColorSchemeKt under its obfuscated name: a is LocalColorScheme, by default an L.g0_2.
package L;

import kotlin.jvm.functions.Function0;

public final class i0_2 {
    public static final O.V0 a = new O.V0((Function0<Object>) g0_2::new);
}
