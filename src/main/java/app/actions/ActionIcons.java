/*
 * Two constants built once at class load, each a W.a_2 wrapping a LabelContent made from a string
 * resource. Callers read the fields directly.
 */
package app.actions;

import app.wallet.LabelContent;

import ru.callerix.app.R;

/** Home's top bar icons: history first, then settings. */
public final class ActionIcons {
    public static final W.a_2 leadingActionIcon = new W.a_2(-239580543, new LabelContent(R.string.history_title, 2), false);
    public static final W.a_2 trailingActionIcon = new W.a_2(-239575747, new LabelContent(R.string.action_open_settings, 2), false);
}
