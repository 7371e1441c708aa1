package app.editor2

import android.net.Uri
import app.imaging.JpegFileSaver
import app.imaging.MediaStoreSaver
import app.speech.RecoveryAction
import app.speech.UiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ru.callerix.app.R
import java.io.File
import java.util.UUID

internal class SaveHistoryImageTask(
    private val owner: EditorViewModel,
    private val request: EditStep,
    private val sourceUri: Uri,
    private val initialState: EditorUiState,
) {
    suspend fun save() {
        val state = owner.state
        val imageTools = owner.imageCodec
        val context = owner.context
        try {
            val historyDir = File(context.filesDir, "history")
            historyDir.mkdirs()
            val id = UUID.randomUUID()
            val historyFile = File(historyDir, "$id.${request.file.extension}")
            // copyTo does not overwrite and throws if the target exists, so each save gets a fresh
            // random name. request.file itself is left as is.
            request.file.copyTo(historyFile)
            // Only .jpg copies go through prepareImage. Other formats are stored exactly as
            // copied.
            if (historyFile.extension == "jpg") {
                val keepExif = !owner.settings.settingsStore.settingsFlow.value.noMetadata
                imageTools.prepareImage(sourceUri, historyFile, keepExif)
            }

            // preview is null when no source bitmap is loaded. Otherwise a 256 thumbnail is
            // written as "<id>_t.jpg".
            val preview = owner.sourceBitmap?.let { src ->
                val thumbFile = File(historyDir, historyFile.nameWithoutExtension + "_t.jpg")
                val saver = JpegFileSaver(imageTools, src, 256, thumbFile)
                withContext(Dispatchers.IO) { saver.save() }
            }

            val mediaSaver = MediaStoreSaver(historyFile, null, owner.saver)
            val savedUri = withContext(Dispatchers.IO) { mediaSaver.save() }
            // Sums only the steps after the current index. For example, with index 1 and four
            // steps, steps 2 and 3 count. At the last step the cost is 0.
            var cost = 0.0
            initialState.steps.drop(initialState.index + 1).forEach { cost += it.cost }
            owner.history.record(sourceUri.toString(), historyFile, preview, request.label, cost)
            state.update {
                it.copy(
                    lastSavedUri = savedUri,
                    savedMessage = context.getString(R.string.saved_to_device)
                )
            }
        } catch (e: Exception) {
            // Any exception from the copy through record lands here. The success fields are left
            // unchanged.
            val saveErrorMessage = context.getString(R.string.save_failed_retry)
            state.update {
                it.copy(
                    error = UiError(saveErrorMessage, RecoveryAction.RETRY)
                )
            }
        }
    }
}
