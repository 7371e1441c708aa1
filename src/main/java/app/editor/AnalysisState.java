package app.editor;

/**
 * Where the scene analysis of the loaded image stands: Idle, Empty (running), Done or Failed.
 */
public abstract class AnalysisState {
}
