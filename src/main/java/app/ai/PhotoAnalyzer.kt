/*
 * Produces a caption, alt text or plain advice for a photo using a vision model. analyze first
 * checks the key and the monthly budget, then reuses stored advice or a cached text. Otherwise it
 * builds an instruction, encodes a scaled copy and runs DescribeRequest through the fallback
 * executor. Finally it records the spend and caches the text.
 */
package app.ai

import android.graphics.Bitmap
import app.ai.response.ImageChatClient
import app.cache.DiskImageCache
import app.data.repository.ModelsRepository
import app.data.repository.SpendTracker
import app.imaging.ImageTools
import app.storage.SettingsRepository
import java.io.File
import kotlin.jvm.internal.Ref
import photo.analysis.ActionType
import photo.analysis.AnalysisResult
import photo.analysis.BadResponseException
import photo.analysis.InvalidKeyException
import photo.analysis.MissingModelException
import photo.analysis.ModelRole
import photo.analysis.PhotoAnalysis
import photo.analysis.SpendLimitException

class PhotoAnalyzer(
    private val codec: ImageTools,
    val client: ImageChatClient,
    private val fallback: MultiModelExecutor,
    private val models: ModelsRepository,
    private val cache: DiskImageCache,
    private val spend: SpendTracker,
    private val settings: SettingsRepository
) {
    /** Подготовка подписей/alt/описаний. */
    suspend fun analyze(
        bitmap: Bitmap,
        action: ActionType,
        analysis: PhotoAnalysis?,
        language: String
    ): AnalysisResult {
        require(action.usesVision)

        // 1. Предварительные условия.
        if (!settings.settingsStore.state.value.hasApiKey) throw InvalidKeyException("нет ключа")
        val budget = settings.settingsStore.state.value.budget
        // A budget of zero or less disables the limit. For example, with a budget of 10 and 10
        // already spent this month, the call throws before any request.
        if (budget > 0 && spend.currentMonthSpend() >= budget) {
            throw SpendLimitException(budget)
        }

        // 2. Подпись «совет» уже получена — отдаём готовое, повторно не списывая.
        val advice = analysis?.advice
        // Advice already present in the analysis is returned at zero cost, with no model or cache
        // access.
        if (action == ActionType.ADVICE && !advice.isNullOrBlank()) {
            return AnalysisResult(text = advice, cost = 0.0, fromCache = true)
        }

        val role = ModelRole.VISION
        val candidates = models.pickModels(role)
        if (candidates.isEmpty()) throw MissingModelException(role)

        // 4. Ключ кэша — картинка + действие + язык.
        val imageHash = codec.hash(bitmap)
        // Each cache key also includes a model id, so the same image, action and language can have
        // one entry per model.
        val cacheKind = "text|${action.key}|$language"

        // 3. Повтор той же подписи отдаём из кэша.
        for (model in candidates) {
            // Candidates are probed in pickModels order, and the first hit wins. A text cached
            // under any candidate is therefore reused.
            val cached = cache.read(cache.key(imageHash, cacheKind, model.id))
            if (cached != null) return AnalysisResult(text = cached, cost = 0.0, fromCache = true, usedModel = model.id)
        }

        // 5. Формулировка запроса по действию.
        val instruction = when (action) {
            ActionType.CAPTION ->
                "Write a short engaging social media caption (1-2 sentences) for this photo in " +
                "language '$language' for Instagram/VK, then a line with 8-12 relevant hashtags. " +
                "No preamble."
            ActionType.ALT_TEXT ->
                "Write concise alt text (one sentence, max 125 characters) describing this photo " +
                "for screen readers, in language '$language'. No preamble."
            else -> {
                // Problem types are joined with the default comma separator. A null analysis or
                // problems list gives "none".
                val problems = analysis?.problems?.joinToString { (it as photo.analysis.Problem).type } ?: "none"
                "In 2-3 short friendly sentences, in language '$language', explain in plain words " +
                "what is wrong with this photo and what would fix it. Known problems: $problems. " +
                "No markdown, no lists."
            }
        }

        // 6. Сжимаем копию и кодируем.
        val scaled = codec.scaleDown(bitmap, 1024)
        // Only the scaled copy is encoded and sent; the original bitmap is left as it is.
        val payload = codec.encode(scaled, false)

        // Starts empty and is overwritten by every DescribeRequest call. After the fallback chain
        // it holds the id of the last model invoked.
        val usedHolder = Ref.ObjectRef<String>().apply { element = "" }
        val describeLoader = DescribeRequest(prompt = instruction, holder = usedHolder, imageBytes = payload, analyzer = this)

        // 7. Запрос текста через цепочку запасных моделей.
        val result = fallback.tryEach(candidates, ModelRole.VISION) { describeLoader(it) }

        // 8. Результат должен быть непустым.
        val text = result.text.trim()
        // A blank answer throws here, so neither spend nor cache is written for it.
        if (text.isBlank()) throw BadResponseException("пустой текст", null)

        // 9. Записываем стоимость и сохраняем подпись в кэш.
        spend.recordSpend(result.cost, result.model, action.key)
        // The stored file uses the holder's model id with the same key scheme that the read loop
        // probes.
        val storeKey = cache.key(imageHash, cacheKind, usedHolder.element)
        File(cache.dir, storeKey + ".txt").writeText(text)

        return AnalysisResult(text = text, cost = result.cost, usedModel = result.model)
    }
}
