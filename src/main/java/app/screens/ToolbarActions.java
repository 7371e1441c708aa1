package app.screens;

/**
 * The action a screen's top bar runs from its action button.
 */
public interface ToolbarActions extends e4.a_2 {
}
