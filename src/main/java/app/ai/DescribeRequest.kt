/*
 * Wraps one vision call as a function of the model to try. It stores the model id in the shared
 * holder before sending, so the caller can read back which model was tried last.
 */
package app.ai

import domain.ChatMessage
import domain.ChatResult
import domain.ImageRef
import kotlin.jvm.internal.Ref
import photo.analysis.ModelInfo

class DescribeRequest(
    private val holder: Ref.ObjectRef<String>,
    private val analyzer: PhotoAnalyzer,
    private val prompt: String,
    private val imageBytes: ByteArray
) {
    suspend operator fun invoke(model: ModelInfo): ChatResult {
        val modelId = model.id
        holder.element = modelId
        // The message has one text part, the prompt, and exactly one image built from the encoded
        // bytes.
        val messages = listOf(
            ChatMessage(
                text = prompt,
                images = listOf(ImageRef(imageBytes))
            )
        )
        // The text passed in as prompt is sent as the message, together with the single image.
        return analyzer.client.chatCompletion(
            model = modelId,
            messages = messages,
            maxTokens = 400,
            temperature = 0.7
        )
    }
}
