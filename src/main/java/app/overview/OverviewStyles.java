/*
 * titleContent, closeContent and autoModelContent come from OverviewComposables.label, so they
 * draw their text the same way as the settings labels. BackIcon is a class of its own, and
 * PreviewStyles wraps it again under another key.
 */
package app.overview;

import L.H0_2;

import ru.callerix.app.R;

import kotlin.jvm.functions.Function2;

/**
 * Singleton contents of the settings top bar and picker dialog: the title, the back icon, the
 * dialog's close button and its "automatic" button.
 */
public abstract class OverviewStyles {
    public static final W.a_2 titleContent = OverviewComposables.label(-2069281153, R.string.action_open_settings);
    public static final W.a_2 backIconContent = new W.a_2(1452207438, new BackIcon(), false);
    public static final W.a_2 closeContent = OverviewComposables.label(-1194519570, R.string.action_close);
    public static final W.a_2 autoModelContent = OverviewComposables.label(836224285, R.string.model_auto);

    /** A back arrow described as "back". */
    public static final class BackIcon implements Function2<Object, Object, Object> {
        @Override
        public final Object invoke(Object composerArg, Object changed) {
            O.p_2 composer = (O.p_2) composerArg;
            // The icon call is replaced by composer.L() only when the low two bits of changed
            // equal 2 (as with 2 or 6, but not 3) and composer.x() holds.
            if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                H0_2.a(null, Y2.J.a(R.string.action_back, composer), null, 0L, composer, 0, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
