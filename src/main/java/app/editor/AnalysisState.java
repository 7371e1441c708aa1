package app.editor;

/**
 * Where the scene analysis of the loaded image stands: Idle, Analyzing, Done or Failed.
 */
public abstract class AnalysisState {
}
