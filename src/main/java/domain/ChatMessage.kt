package domain

/** One user message of a chat request: its text and the images sent with it. */
data class ChatMessage(val text: String, val images: List<ImageRef> = emptyList())
