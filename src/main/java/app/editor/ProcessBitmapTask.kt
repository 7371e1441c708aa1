/*
 * Renders face variants of one bitmap through the owner's photo editor, passing the pending result
 * and a SaveFileSuspend callback. Failures other than cancellation become a UI error in the shared
 * state.
 */
package app.editor

import android.graphics.Bitmap
import app.editor.ErrorInfoMapper.describeError
import photo.analysis.EditResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class ProcessBitmapTask(
    private val owner: EditorViewModel,
    private val bitmap: Bitmap,
) {
    suspend fun process() {
        try {
            // SaveFileSuspend is handed over as a suspend callback taking a String and an
            // EditResult.
            owner.photoEditor.renderFaceVariants(bitmap, owner.getPendingResult(), SaveFileSuspend(owner, null) as suspend (String, EditResult) -> Unit)
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not reported as an error.
            throw e
        } catch (e: Exception) {
            owner.state.update { it.copy(error = describeError(e, owner.context)) }
            // Variants are dropped only when none are ready. Ready ones survive the error.
            if (owner.state.value.faceVariants?.ready.isNullOrEmpty()) {
                owner.state.update { it.copy(faceVariants = null) }
            }
        } finally {
            // pending is cleared on every exit, including cancellation.
            owner.state.update { it.copy(faceVariants = it.faceVariants?.let { fv -> FaceVariantsState.copy(fv, null, 1) }) }
        }
    }
}
