// Stand-in for androidx.compose.material3.LocalTypography (named family): by default a material.Typography.
package material;

import kotlin.jvm.functions.Function0;

public final class LocalTypography {
    public static final O.V0 current = new O.V0((Function0<Object>) Typography::new);
}
