/*
 * Adapts PresetDao rows into Preset objects by decoding each row's operation list from JSON. Both
 * the observed flow and the single lookup go through toPreset, so rows whose JSON fails to decode
 * are dropped from the list and come back as null from the lookup.
 */
package app.data.repository

import photo.analysis.Preset
import app.storage.PresetDao
import app.storage.PresetEntity
import app.storage.PresetSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import ru.callerix.app.domain.model.EditOperation

class PresetRepository(internal val database: PresetDao) : PresetSource {
    internal val json = Json { ignoreUnknownKeys = true }
    internal val serializer = ListSerializer(EditOperation.`$serializer`.INSTANCE as kotlinx.serialization.KSerializer<EditOperation>)

    override val presets: Flow<List<Preset>> = database.observePresets().map { list ->
        list.mapNotNull { it.toPreset() }
    }

    override suspend fun getPresetById(id: Long): Preset? {
        // Null covers both a missing row and a row whose operations fail to decode.
        return database.getPresetById(id)?.toPreset()
    }

    // Entries whose operations can't be decoded are skipped
    fun PresetEntity.toPreset() = runCatching {
        Preset(
            id,
            name,
            json.decodeFromString(serializer, operationsJson),
            createdAt,
        )
    }.getOrNull()
}
