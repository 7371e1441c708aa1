package app.screens;

import kotlin.jvm.functions.Function0;

/**
 * The action a screen's top bar runs from its action button.
 */
public interface ToolbarActions extends Function0 {
}
