/*
 * Field-less AnalysisState; code shares the single instance field.
 */
package app.editor;

public final class Idle extends AnalysisState {
    public static final Idle instance = new Idle();
}
