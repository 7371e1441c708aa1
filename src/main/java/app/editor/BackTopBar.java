/*
 * Draws a top bar through one Function2 class whose part field picks the piece. Each part-0 call
 * builds new part-1 and part-2 instances for the title and the button and hands them to r_2.b, so
 * titleId and onBack travel down unchanged.
 */
package app.editor;

import L.H0_2;
import L.X0_2;
import L.r_2;
import L.t3_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.callerix.app.R;

/**
 * A screen's top bar with its title and a back button: part 0 is the bar, 1 its title, any
 * other part the back button, which calls onBack.
 */
public final class BackTopBar implements Function2<Object, Object, Object> {
    public final int titleId;
    public final Function0 onBack;
    public final int part;

    public BackTopBar(int titleId, Function0 onBack, int part) {
        this.titleId = titleId;
        this.onBack = onBack;
        this.part = part;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        O.p_2 composer = (O.p_2) composerArg;
        switch (part) {
            case 0:
                r_2.b(W.f_2.b(-1750232135, new BackTopBar(titleId, onBack, 1), composer), null,
                        W.f_2.b(-1750228011, new BackTopBar(titleId, onBack, 2), composer), null, 0.0F, null, null, composer, 390, 250);
                break;
            case 1:
                t3_2.b(Y2.J.a(titleId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            // Every value other than 0 and 1, not just 2, draws the back button with onBack.
            default:
                X0_2.f(onBack, null, true, null, null, W.f_2.b(-1750220307, new BackIcon(), composer), composer, 196608, 30);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The back button's icon, described as "back". */
    static final class BackIcon implements Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            H0_2.a(null, Y2.J.a(R.string.action_back, composer), null, 0L, composer, 0, 12);
            return kotlin.Unit.INSTANCE;
        }
    }
}
