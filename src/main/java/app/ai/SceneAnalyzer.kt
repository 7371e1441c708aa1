/*
 * Produces a PhotoAnalysis for a bitmap in two ways. computeSignals counts faces on the device,
 * analyze sends a scaled JPEG and that count to a vision model and parses its JSON reply, and
 * fallbackAnalysis builds a plan from the face count alone. analyze checks the key, then the
 * monthly budget, then the vision models before anything is uploaded, tries the candidates through
 * fallback, and records the cost before parsing.
 */
package app.ai

import android.graphics.Bitmap
import android.media.FaceDetector
import domain.ChatMessage
import domain.ImageRef
import app.ai.response.ImageChatClient
import app.ai.response.ResponseParser
import app.data.repository.ModelsRepository
import app.data.repository.SpendTracker
import app.storage.SettingsRepository
import java.io.ByteArrayOutputStream
import photo.analysis.ActionCategory
import photo.analysis.ActionType
import photo.analysis.InvalidKeyException
import photo.analysis.MissingModelException
import photo.analysis.ModelRole
import photo.analysis.PhotoAnalysis
import photo.analysis.Problem
import photo.analysis.SpendLimitException
import photo.analysis.SuggestedAction

/**
 * Analyses a photo for the automatic plan: a vision model names the scene, its problems and the
 * actions that would fix them. Without the model, the plan rests on what the device found.
 */
class SceneAnalyzer(
    private val client: ImageChatClient,
    private val fallback: MultiModelExecutor,
    private val models: ModelsRepository,
    private val spend: SpendTracker,
    private val settings: SettingsRepository,
) {
    /** Faces found on the device. Labels stay empty: no on-device labeler is at hand here. */
    fun computeSignals(bitmap: Bitmap): LocalSignals {
        // The framework detector wants RGB_565 and an even width; a copy of at most 512 px will do.
        val scale = minOf(1f, 512f / maxOf(bitmap.width, bitmap.height))
        // Clearing the lowest bit rounds the width down to even, and the floor of 2 keeps tiny
        // images usable: a 301x200 bitmap becomes 300x200 and a 1x1 one 2x1. A 2048x1536 bitmap
        // scales by 0.25 to 512x384.
        val width = maxOf(2, (bitmap.width * scale).toInt() and 1.inv())
        val height = maxOf(1, (bitmap.height * scale).toInt())
        val small = Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.RGB_565, false)
        // findFaces fills an array of MAX_FACES slots and returns how many faces it found, so at
        // most ten are counted.
        val faces = FaceDetector(width, height, MAX_FACES).findFaces(small, arrayOfNulls(MAX_FACES))
        return LocalSignals(faces, emptyList<String>())
    }

    suspend fun analyze(bitmap: Bitmap, signals: LocalSignals, language: String): PhotoAnalysis {
        val config = settings.settingsStore.state.value
        if (!config.hasApiKey) throw InvalidKeyException("нет ключа")
        // The monthly limit is checked before any request; zero or less means no limit.
        val budget = config.budget
        // With a budget of 10 and 10 already spent this month, the call is refused, because the
        // check is >=.
        if (budget > 0 && spend.currentMonthSpend() >= budget) throw SpendLimitException(budget)
        val candidates = models.pickModels(ModelRole.VISION)
        // An empty candidate list fails here rather than inside tryEach.
        if (candidates.isEmpty()) throw MissingModelException(ModelRole.VISION)

        // Uploads are capped at 1024 px on the long side: 2048x1536 becomes 1024x768. The floor of
        // 1 keeps each side at least one pixel.
        val scale = minOf(1f, 1024f / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        val jpeg = ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // With empty labels, as computeSignals gives, the sentence ends after the count, for
        // example "found 2 face(s).".
        val found = "An on-device detector found ${signals.faces} face(s)" +
            (if (signals.labels.isEmpty()) "." else " and these labels: ${signals.labels.joinToString()}.")
        // The language code goes into every free-text field, while the prompt field asks for
        // English.
        val instruction = """
            Analyse this photo for a photo editor app. $found
            Answer ONLY with JSON: {"scene": "portrait|group|pet|food|city|landscape|night|document|other", "description": "<one sentence in language '$language'>", "problems": [{"type": "noise|overexposed|underexposed|blur|red_eyes|faded|dull_colors|low_contrast|poor_face_light|scratches|low_resolution", "severity": <0..1>, "note": "<short, in language '$language'>"}], "actions": [{"action": "<id>", "priority": <1 most useful .. 5>, "label": "<short, in language '$language'>", "prompt": "<English instruction or empty>"}], "horizon_angle": <degrees the horizon is tilted, 0 if level>, "faces": <number of faces>, "advice": "<1-2 friendly sentences in language '$language'>"}.
            Action ids: ${EDIT_ACTIONS}.
        """.trimIndent()

        // tryEach gets the candidates, the VISION role and a block that sends one JSON-mode
        // request to a given model with at most 700 tokens and temperature 0.2. Its result carries
        // the text, cost and model used.
        val result = fallback.tryEach(candidates, ModelRole.VISION) { model ->
            client.chatCompletion(
                model = model.id,
                messages = listOf(ChatMessage(instruction, listOf(ImageRef(jpeg)))),
                jsonMode = true,
                maxTokens = 700,
                temperature = 0.2,
            )
        }
        // The answer is paid for even when it cannot be read.
        spend.recordSpend(result.cost, result.model, "analysis")
        return ResponseParser.parseAnalysis(result.text)
    }

    /** What can be said without the model: the scene from the faces found and the usual fixes. */
    fun fallbackAnalysis(signals: LocalSignals): PhotoAnalysis {
        // For example, 3 faces give "group", 1 gives "portrait" and 0 gives "other".
        val scene = when {
            signals.faces >= 2 -> "group"
            signals.faces == 1 -> "portrait"
            else -> "other"
        }
        // Auto enhance always comes first with priority 1. Faces add skin retouch at 2 and relight
        // at 3, so a portrait gets three actions and a faceless photo one.
        val actions = mutableListOf(SuggestedAction(ActionType.AUTO_ENHANCE, 1, null, null))
        if (signals.faces > 0) {
            actions += SuggestedAction(ActionType.RETOUCH_SKIN, 2, null, null)
            actions += SuggestedAction(ActionType.RELIGHT, 3, null, null)
        }
        return PhotoAnalysis(scene, "", emptyList<Problem>(), actions, null, signals.faces, "", false)
    }

    /**
     * EDIT_ACTIONS is computed once, when the companion loads, as comma-separated keys, and is
     * pasted into every prompt.
     */
    private companion object {
        const val MAX_FACES = 10

        /** The edits an analysis may suggest: neither text answers nor the manual tools. */
        val EDIT_ACTIONS = ActionType.values()
            .filter { it.category != ActionCategory.TEXT && !it.hidden }
            .joinToString { it.key }
    }
}
