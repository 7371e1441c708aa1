package app.editor2

import app.data.repository.PresetRepository as PresetRepositoryImpl
import app.storage.PresetEntity
import java.util.ArrayList

class SavePromptRecordTask(
    private val owner: EditorViewModel,
    private val prompt: String,
    private val tags: ArrayList<String>,
) {
    suspend fun save() {
        val cleaned = prompt.trim()
        // Throws ClassCastException if presetRepo is another implementation.
        val repo = owner.presetRepo as PresetRepositoryImpl
        // Tags are stored as a serialized string
        val tagsJson = repo.json.encodeToString(repo.tagsSerializer, tags)
        // Only the prompt is trimmed. Tags are stored exactly as given.
        val entity = PresetEntity(0L, cleaned, tagsJson, System.currentTimeMillis())
        repo.dao.insert(entity)
    }
}
