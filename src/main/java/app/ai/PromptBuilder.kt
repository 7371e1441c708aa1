/*
 * Builds a single-message chat request that asks a model to turn a user's editing command into a
 * JSON action, and returns the model's raw reply.
 */
package app.ai

import photo.analysis.ModelInfo
import photo.analysis.PhotoAnalysis
import domain.ChatMessage
import domain.ChatResult
import app.ai.response.ImageChatClient

internal class PromptBuilder(
    private val client: ImageChatClient,
    private val analysis: PhotoAnalysis?,
) {
    suspend operator fun invoke(command: String, model: ModelInfo): ChatResult {
        // The prompt lists the preset labels, the scene and face count (falling back to "unknown"
        // and 0 when no analysis is given), the allowed action ids with their parameter values,
        // and the quoted command; jsonMode requests JSON output and maxTokens caps the reply at
        // 200 tokens.
        return client.chatCompletion(
            model = model.id,
            messages = listOf(ChatMessage(
                text = """
                    You convert a user's photo editing request into a JSON command for a photo editor app.
                    Available actions: ${PresetCatalog.labels}.
                    Scene: ${analysis?.scene ?: "unknown"}; faces: ${analysis?.faces ?: 0}.
                    Answer ONLY with JSON: {"action": "<id>", "prompt": "<precise English instruction for an image editing model, or empty>", "params": {}}.
                    Use "text_edit" for creative/free-form changes (e.g. make it sunset, add snow, dress in a suit).
                    Use "style" with params {"style": "anime|oil|watercolor|cinema|retro_film|pencil|pop_art|cyberpunk"} for style transfer.
                    Use "crop" with params {"aspect": "1:1|4:5|9:16|16:9"} for aspect requests. Use "filter" with params {"filter": "vivid|warm|cool|bw|sepia|fade"}.
                    User request (may be in Russian): "$command"
                """.trimIndent(),
                emptyList(),
            )),
            jsonMode = true,
            maxTokens = 200,
        )
    }
}
