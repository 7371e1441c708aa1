/*
 * Stores a prompt with its edit operations as a new preset: the prompt is trimmed, the operations
 * are serialized with the repository's own serializer, and a row is inserted with the current
 * time.
 */
package app.editor

import app.data.repository.PresetRepository as PresetRepositoryImpl
import app.storage.PresetEntity
import ru.callerix.app.domain.model.EditOperation
import java.util.ArrayList
import kotlin.coroutines.Continuation

class SavePromptRecordTask(
    private val owner: EditorViewModel,
    private val prompt: String,
    private val tags: ArrayList<EditOperation>,
    completion: Continuation<*>? = null,
) : LaunchBlock() {
    override suspend fun run() = save()

    suspend fun save() {
        val cleaned = prompt.trim()
        // The cast requires this repository implementation; any other type throws
        // ClassCastException.
        val repo = owner.presetRepo as PresetRepositoryImpl
        // The operations are stored as a serialized string, the form the repository reads back.
        val tagsJson = repo.json.encodeToString(repo.serializer, tags)
        val entity = PresetEntity(0L, cleaned, tagsJson, System.currentTimeMillis())
        repo.database.insert(entity)
    }
}
