/*
 * Wraps the content in a group and runs it directly. The content always gets 0 as its changed
 * flags, whatever flags the caller passed in changed.
 */
package app.theme;

import kotlin.jvm.functions.Function2;

/**
 * The app theme around the content. The colour scheme and typography are the defaults of
 * LocalColorScheme and LocalTypography (one light palette), so darkTheme selects nothing else.
 */
public final class ThemeKt {
    public static final void AppTheme(boolean darkTheme, Function2 content, O.p_2 composer, int changed) {
        composer.Q(-1542125651);
        content.invoke(composer, 0);
        composer.p(false);
    }
}
