package app.serialization

import android.content.Context
import photo.analysis.ModelRole
import settings.ClientSettings

/**
 * How ModelsRepository picks models: id or name patterns tried first per role, and how many
 * fallbacks follow the first pick (limit + 1 models in all).
 */
class ModelsConfig(val preferred: Map<ModelRole, List<String>>, val limit: Int)

/**
 * The app names no model of its own: no preferred patterns, so the user's choice and then the
 * service's list decide; a fallback chain of three after the first pick.
 */
fun loadModelsConfig(context: Context, settings: ClientSettings): ModelsConfig =
    ModelsConfig(preferred = emptyMap(), limit = 3)
