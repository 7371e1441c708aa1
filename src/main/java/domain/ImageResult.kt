package domain

/** The images a generation or edit returned, what it cost (in roubles) and the model that made them. */
data class ImageResult(val images: List<ImageRef>, val costRub: Double, val model: String) {
    /** The other name callers read the cost by. */
    val cost: Double get() = costRub
}
