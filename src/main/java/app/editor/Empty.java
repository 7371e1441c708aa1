package app.editor;

/**
 * Single shared instance with no equals override, so match it by reference or instanceof.
 */
public final class Empty extends AnalysisState {
    public static final Empty instance = new Empty();
}
