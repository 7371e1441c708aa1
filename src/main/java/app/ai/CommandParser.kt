package app.ai

import photo.analysis.ActionType
import photo.analysis.AnalysisException
import photo.analysis.InvalidKeyException
import photo.analysis.ModelRole
import photo.analysis.PhotoAnalysis
import photo.analysis.ProcessingException
import photo.analysis.SpendLimitException
import ru.callerix.app.domain.model.EditOperation
import settings.ClientSettings
import app.ai.response.ImageChatClient
import app.ai.response.ResponseParser
import app.data.repository.ModelsRepository
import app.storage.SettingsRepository

/**
 * Turns a free-text user command into a typed [EditOperation].
 *
 * Resolution order:
 *  1. Offline keyword rules from [PromptRules].
 *  2. LLM interpretation via [MultiModelExecutor] with automatic model fallback,
 *     when rules don't match and online mode is enabled.
 *  3. Worst case: a raw `TEXT_EDIT` operation carrying the user's literal words.
 */
class CommandParser(
    private val client: ImageChatClient,
    private val fallback: MultiModelExecutor,
    private val models: ModelsRepository,
    private val settings: ClientSettings,
) {

    /**
     * Only the first matching rule is built. If its build returns null, later rules are never
     * tried and parsing moves on to the online path.
     */
    suspend fun parseCommand(command: String, analysis: PhotoAnalysis?, offline: Boolean): EditOperation {
        // A blank or whitespace-only command throws. The trimmed text is used in every later step.
        val text = command.trim().ifEmpty { throw IllegalArgumentException("empty command") }

        // 1. Offline keyword rules: the first matching rule decides.
        PromptRules.rules
            .firstOrNull { rule -> rule.patterns.isNotEmpty() && rule.patterns.any { it.containsMatchIn(text) } }
            ?.build(text)
            ?.let { return it }

        // 2. Without online access the literal words drive a generative edit.
        if (offline || !(settings as SettingsRepository).settingsStore.state.value.onlineEnabled) {
            return EditOperation(ActionType.TEXT_EDIT, text, emptyMap())
        }

        // 3. LLM interpretation with cascading model fallback.
        val candidates = models.pickModels(ModelRole.TEXT)
            .ifEmpty { models.pickModels(ModelRole.VISION) }
            .ifEmpty {
                // With no text or vision models, the result is the literal edit and no request is
                // made.
                return EditOperation(ActionType.TEXT_EDIT, text, emptyMap())
            }

        return try {
            // Candidates are never empty here, so tryEach cannot fail for lack of models.
            val result = fallback.tryEach(candidates, ModelRole.TEXT) { model ->
                PromptBuilder(client, analysis).invoke(text, model)
            }
            ResponseParser.parseEditOperation(result.text, text)
        } catch (e: AnalysisException) {
            // Key, processing and spend-limit errors reach the caller. Any other AnalysisException
            // degrades to the literal text edit, and other exceptions propagate unchanged.
            if (e is InvalidKeyException || e is ProcessingException || e is SpendLimitException) {
                throw e
            }
            EditOperation(ActionType.TEXT_EDIT, text, emptyMap())
        }
    }
}
