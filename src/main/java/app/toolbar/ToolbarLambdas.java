/*
 * Holds the title element in a static final field, so it is built once when the class loads and
 * shared by every use.
 */
package app.toolbar;

import app.wallet.LabelContent;

import ru.callerix.app.R;

/** Home's top bar title: the app name. */
public final class ToolbarLambdas {
    public static final W.a_2 title = new W.a_2(1114263457, new LabelContent(R.string.app_name, 1), false);
}
