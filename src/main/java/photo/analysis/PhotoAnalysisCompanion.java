package photo.analysis;

/** PhotoAnalysis.Companion; nothing reads members from it. */
public final class PhotoAnalysisCompanion {
}
