/*
 * Compose lambda that replays a stored SliderRow call. It keeps the label, value, range and
 * callback from construction and passes them, with the composer, to EditorScreenKt.SliderRow.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
    public final String label;
    public final float value;
    public final kotlin.ranges.ClosedFloatingPointRange valueRange;
    public final Function1 onValueChange;
    public final int flags;
    public final int changedFlags;

    public SliderContent(String str, float f, kotlin.ranges.ClosedFloatingPointRange valueRange, Function1 function1, int i, int i2) {
        this.label = str;
        this.value = f;
        this.valueRange = valueRange;
        this.onValueChange = function1;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        // flags, with bit 0 set, goes through O.d_2.V, while changedFlags is forwarded unchanged.
        int iUpdateChangedFlags = O.d_2.V(this.flags | 1);
        Function1 function1 = this.onValueChange;
        int i = this.changedFlags;
        // valueRange must be a ranges.FloatRange at call time, or the cast throws
        // ClassCastException.
        EditorScreenKt.SliderRow(
                this.label,
                this.value,
                (ranges.FloatRange) this.valueRange,
                function1,
                composer,
                iUpdateChangedFlags,
                i);
        return Unit.INSTANCE;
    }
}
