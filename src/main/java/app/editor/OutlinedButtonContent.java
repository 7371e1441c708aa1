/*
 * Row content for an outlined button. It either calls composer.L(), or passes textRes through
 * Y2.J.a and uses the result as the first argument of L.t3_2.b.
 */
package app.editor;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedButtonContent implements Function3 {
    public final int textRes;

    public OutlinedButtonContent(int i) {
        this.textRes = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        O.p_2 composer = (O.p_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // Only bits 0 and 4 of the flags are tested. Example: flags 16 with composer.x() true
        // takes the first branch; flags 17, or x() false, reaches the call below.
        if ((iIntValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // Every other argument is a default value, with 131070 as the last one.
            L.t3_2.b(
                    Y2.J.a(textRes, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070);
        }
        return Unit.INSTANCE;
    }
}
