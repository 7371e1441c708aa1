/*
 * fieldLabel is built once when the class loads and shared by every composition. Its HeaderContent
 * receives settings_models_search with kind 0.
 */
package app.overview;

import app.editor.HeaderContent;

import ru.callerix.app.R;

/**
 * Singleton content wrappers of the model list, each with its own fixed integer key. fieldLabel is
 * the query field's label.
 */
public abstract class OverviewLambdas {
    public static final W.a_2 fieldLabel = new W.a_2(-1290183345, new HeaderContent(R.string.settings_models_search, 0), false);
}
