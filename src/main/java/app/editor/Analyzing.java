/*
 * Singleton AnalysisState: its only instance is created once at class load and held in instance.
 */
package app.editor;

/**
 * Single shared instance with no equals override, so match it by reference or instanceof.
 */
public final class Analyzing extends AnalysisState {
    public static final Analyzing instance = new Analyzing();
}
