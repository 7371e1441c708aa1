package app.editor

import android.graphics.Bitmap
import app.ai.EditInput
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import ru.callerix.app.domain.model.EditOperation

/**
 * Runs [operation] on [sourceBitmap] while the OperationState shows [results]
 * as progress, then adds the result as a history step labelled [results].
 * Errors are shown in the UI state; cancellation is rethrown.
 * The OperationState is cleared in every case.
 */
internal suspend fun EditorViewModel.applyOperationCoroutine(sourceBitmap: Bitmap, operation: EditOperation, maskBitmap: Bitmap?, isBatched: Boolean, results: String) {
    // Clears any earlier error when progress appears, so a new run does not show a stale failure.
    state.update {
        it.copy(
            operation = OperationState(results, null),
            error = null,
        )
    }
    try {
    val result = photoEditor.applyEdit(EditInput(sourceBitmap, operation, getPendingResult(), maskBitmap, isBatched), StateUpdateCallback(this, results, 0) as (String) -> Unit)
    loadBitmap(result, results, operation)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.update {
            it.copy(error = ErrorInfoMapper.describeError(e, context))
        }
    } finally {
        // Runs on success, error and cancellation alike, so progress never stays on screen.
        state.update { it.copy(operation = null) }
    }
}
