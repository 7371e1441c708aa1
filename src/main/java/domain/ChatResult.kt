package domain

/** A chat reply: its text, what it cost (in roubles), the token counts and the model that answered. */
data class ChatResult(
    val text: String,
    val costRub: Double,
    val promptTokens: Int,
    val completionTokens: Int,
    val model: String,
) {
    /** The other name callers read the cost by. */
    val cost: Double get() = costRub
}
