/*
 * Reuses the back arrow from OverviewStyles in a wrapper of its own, built once when the class
 * loads.
 */
package app.preview;

import app.overview.OverviewStyles;

/** The editor top bar's navigation icon: the back arrow. */
public abstract class PreviewStyles {
    public static final W.a_2 iconContent = new W.a_2(-1601582406, new OverviewStyles.BackIcon(), false);
}
