// Stand-in for androidx.compose.material3.TypographyKt under its obfuscated name: a is LocalTypography, by default an L.B3_2.
package L;

import kotlin.jvm.functions.Function0;

public final class C3_2 {
    public static final O.V0 a = new O.V0((Function0<Object>) B3_2::new);
}
