/*
 * Saves an edited image into an app-private history folder under a random name, copies metadata
 * for jpg copies and writes an optional thumbnail. It then exports the file to the gallery and
 * records it with its summed cost. On success the state gets the saved Uri and a message; any
 * exception in these steps sets a retryable save error instead.
 */
package app.editor

import android.net.Uri
import app.imaging.saveToGallery
import app.speech.RecoveryAction
import app.speech.UiError
import kotlinx.coroutines.flow.update
import ru.callerix.app.R
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation

internal class SaveHistoryImageTask(
    private val owner: EditorViewModel,
    private val request: EditStep,
    private val sourceUri: Uri,
    private val initialState: EditorUiState,
    completion: Continuation<*>? = null,
) : LaunchBlock() {
    override suspend fun run() = save()

    suspend fun save() {
        val state = owner.state
        val imageTools = owner.imageTools
        val context = owner.context
        try {
            val historyDir = File(context.filesDir, "history")
            historyDir.mkdirs()
            val id = UUID.randomUUID()
            // The random UUID keeps names from colliding, since copyTo fails when the target
            // already exists.
            val historyFile = File(historyDir, "$id.${request.file.extension}")
            request.file.copyTo(historyFile)
            // Only .jpg copies go through copyMetadata. Other formats are stored exactly as
            // copied.
            if (historyFile.extension == "jpg") {
                // keepExif is the inverse of the noMetadata setting, read at save time.
                val keepExif = !owner.settings.settingsStore.settingsFlow.value.noMetadata
                imageTools.copyMetadata(sourceUri, historyFile, keepExif)
            }

            // The thumbnail is named after the history file with a _t.jpg suffix; with no source
            // bitmap the preview is null.
            val preview = owner.sourceBitmap?.let { src ->
                val thumbFile = File(historyDir, historyFile.nameWithoutExtension + "_t.jpg")
                imageTools.saveThumbnail(src, 256, thumbFile)
            }

            val savedUri = owner.uriProvider.saveToGallery(historyFile, null)
            // Sums the steps up to and including the current index, the edits that made the saved
            // image. For example, with index 1 and four steps, steps 0 and 1 count.
            var cost = 0.0
            // Steps and index come from initialState, the state passed in, not from the live
            // state.
            initialState.steps.take(initialState.index + 1).forEach { cost += (it as EditStep).cost }
            owner.history.record(sourceUri.toString(), historyFile, preview, request.label, cost)
            state.update {
                it.copy(
                    savedUri = savedUri,
                    message = context.getString(R.string.saved_to_device)
                )
            }
        } catch (e: Exception) {
            val saveErrorMessage = context.getString(R.string.save_failed_retry)
            state.update {
                it.copy(
                    error = UiError(saveErrorMessage, RecoveryAction.RETRY)
                )
            }
        }
    }
}
