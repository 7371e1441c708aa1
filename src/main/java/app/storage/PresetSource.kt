/*
 * Lets callers observe the decoded presets as a flow and fetch one by id; the lookup's nullable
 * result covers ids that have no preset.
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import photo.analysis.Preset

/** What PresetRepository offers: the decoded presets and a lookup by id. */
interface PresetSource {
    val presets: Flow<List<Preset>>

    suspend fun getPresetById(id: Long): Preset?
}
