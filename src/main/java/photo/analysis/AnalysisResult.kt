package photo.analysis

/**
 * A text answer about a photo (caption, alt text, advice): what it cost, whether it came from the
 * cache, and which model wrote it.
 */
data class AnalysisResult(
    val text: String,
    val cost: Double,
    val fromCache: Boolean = false,
    val usedModel: String? = null,
)
