/*
 * Both contents are created once when the class loads and are shared by every screen that uses
 * them. title passes app_name through the same text call the settings labels use. actionIcon calls
 * H0_2.a with null for its first three arguments.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The shared title and action icon of a screen's top bar.
 */
public final class Defaults {
    public static final W.a_2 title = new W.a_2(-1000213424, (Function2) (c, changed) -> {
        L.t3_2.b(Y2.J.a(ru.callerix.app.R.string.app_name, (O.p_2) c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (O.p_2) c, 0, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }, false);
    public static final W.a_2 actionIcon = new W.a_2(1478431227, (Function2) (c, changed) -> {
        L.H0_2.a(null, null, null, 0L, (O.p_2) c, 0, 4);
        return Unit.INSTANCE;
    }, false);
}
