/*
 * Holds the model catalog in a state flow that is seeded at construction from a cached JSON file
 * in the app's files directory and later replaced by refresh. refresh fetches from the client
 * under a mutex, skips the fetch for an hour after a success, and writes each non-empty result
 * back to the cache file as hand-built JSON. pickModels reads the current list and builds an
 * ordered, de-duplicated selection for a role: the user's selected model first, then configured
 * preferred patterns, then a sorted fallback.
 */
package app.data.repository

import android.content.Context
import app.ai.response.ImageChatClient
import app.ai.response.ModelParser
import app.serialization.loadModelsConfig
import settings.ClientSettings
import photo.analysis.ModelInfo
import photo.analysis.ModelRole
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class ModelsRepository(
    private val context: Context,
    private val client: ImageChatClient,
    private val settings: ClientSettings,
) {
    private val modelsState = MutableStateFlow<List<ModelInfo>>(emptyList())
    val models = modelsState.asStateFlow()
    // The same list for the settings screen, which reads it as a field.
    @JvmField val catalog = coroutines.ReadonlyStateFlow(modelsState)
    private val refreshLock = Mutex()
    /**
     * Starts at zero, so the first refresh always fetches, even when the list was already loaded
     * from the cache file.
     */
    private var lastFetchTime = 0L
    private val config by lazy { loadModelsConfig(context, settings) }

    init {
        runCatching {
            val file = File(context.filesDir, "models_cache.json")
            if (file.isFile) {
                // A parse error, or a top-level value that is not an object, is swallowed by
                // runCatching and leaves the list empty.
                val obj = Json { ignoreUnknownKeys = true }.parseToJsonElement(file.readText()) as JsonObject
                modelsState.value = ModelParser.parseModels(obj)
            }
        }
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again; a"b\c becomes "a\"b\\c".
     */
    companion object { @JvmStatic fun quote(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"" }
    private fun jsonArray(list: List<String>) = list.joinToString(",", prefix = "[", postfix = "]") { quote(it) }

    private fun toJson(models: List<ModelInfo>): String {
        val sb = StringBuilder("{\"data\":[")
        models.forEachIndexed { i, m ->
            if (i > 0) sb.append(',')
            sb.append('{').append("\"id\":").append(quote(m.id))
                .append(",\"name\":").append(quote(m.name))
                .append(",\"architecture\":{\"input_modalities\":").append(jsonArray(m.inputModalities))
                .append(",\"output_modalities\":").append(jsonArray(m.outputModalities)).append('}')
                .append(",\"context_length\":").append(m.contextLength)
                .append(",\"pricing\":{")
            // Each optional price adds its own trailing comma, which is valid because currency is
            // always written after it.
            m.promptPrice?.let { sb.append("\"prompt\":").append(it).append(',') }
            m.completionPrice?.let { sb.append("\"completion\":").append(it).append(',') }
            sb.append("\"currency\":").append(quote(m.currency)).append('}')
            // The image_pricing array is written only when an image price exists, with unit
            // falling back to "image".
            m.imagePrice?.let { sb.append(",\"image_pricing\":[{\"price\":").append(it).append(",\"unit\":").append(quote(m.imageUnit ?: "image")).append("}]") }
            sb.append(",\"supported_parameters\":").append(jsonArray(m.supportedParameters))
                .append(",\"max_image_references\":").append(m.maxImageReferences)
                .append(",\"supported_aspect_ratios\":").append(jsonArray(m.aspectRatios))
                .append(",\"supported_resolutions\":").append(jsonArray(m.imageSizes))
                .append('}')
        }
        sb.append("]}")
        return sb.toString()
    }

    suspend fun refresh(force: Boolean = false): List<ModelInfo> {
        return refreshLock.withLock {
            // Cached models stay valid for one hour
            val isCacheValid = System.currentTimeMillis() - lastFetchTime < 3600000
            // The cached list is returned only when the call is not forced, the last fetch is
            // under an hour old and the list is non-empty.
            if (!force && isCacheValid && modelsState.value.isNotEmpty()) {
                return@withLock modelsState.value
            }
            val fresh = client.fetchModels()
            // An empty fetch leaves the state, timestamp and cache file unchanged, but the empty
            // list is still returned to the caller.
            if (fresh.isNotEmpty()) {
                modelsState.value = fresh
                lastFetchTime = System.currentTimeMillis()
                // A failed cache write is ignored; the in-memory list is already updated.
                runCatching {
                    val file = File(context.filesDir, "models_cache.json")
                    file.writeText(toJson(fresh))
                }
            }
            fresh
        }
    }

    fun pickModels(role: ModelRole): List<ModelInfo> {
        val all = modelsState.value
        val selectedId = settings.state().value.models[role]
        val cfg = config
        val filtered = all.filter { it.supports(role) }

        val picks = linkedMapOf<String, ModelInfo>()
        // The selected id is looked up in the full list, not the role-filtered one, so it is kept
        // even if the model does not support the role.
        selectedId?.let { id -> all.firstOrNull { it.id == id }?.let { picks[it.id] = it } }
        
        for (pattern in cfg.preferred[role] ?: emptyList()) {
            // An exact case-insensitive id match wins; otherwise the shortest id among models
            // whose id or name contains the pattern is taken.
            filtered.find { it.id.equals(pattern, true) }?.let { picks[it.id] = it } ?: run {
                filtered.filter { it.id.contains(pattern, true) || it.name.contains(pattern, true) }
                    .sortedBy { it.id.length }
                    .firstOrNull()?.let { picks[it.id] = it }
            }
            // Stops at limit + 1 entries; with limit 3 at most 4 models are kept. Re-adding an
            // existing id does not grow the map or move the entry.
            if (picks.size >= cfg.limit + 1) break
        }
        
        // The fallback runs only when fewer than two models were picked, and it fills from the
        // sorted role-filtered list up to the same cap.
        if (picks.size < 2) {
            val sorted = when (role) {
                ModelRole.IMAGE -> filtered.sortedBy { it.id }
                ModelRole.VISION -> filtered.sortedByDescending { it.id }
                ModelRole.TEXT -> filtered.sortedBy { it.name }
            }
            for (m in sorted) {
                if (picks.size >= cfg.limit + 1) break
                picks[m.id] = m
            }
        }
        return picks.values.toList()
    }

    fun modelsFor(role: ModelRole): List<ModelInfo> = pickModels(role)
}
