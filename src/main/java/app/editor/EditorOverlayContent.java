/*
 * Compose content lambda that renders either the tools panel (variant 0, payload an
 * EditorViewModel) or a title (any other variant, payload a String). The payload cast must match
 * the variant. flags, with bit 0 set, goes through O.d_2.V before the call, and the Integer
 * argument is unboxed but otherwise unused.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditorOverlayContent implements Function2 {
    public final int variant;
    public final Object payload;
    public final int flags;

    public EditorOverlayContent(int i, int i2, Object obj) {
        this.variant = i2;
        this.payload = obj;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        O.p_2 composer = (O.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int iUpdateChangedFlags = O.d_2.V(this.flags | 1);
                EditorScreenKt.ToolsPanel((EditorViewModel) this.payload, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = O.d_2.V(this.flags | 1);
                TitleKt.Title((String) this.payload, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
