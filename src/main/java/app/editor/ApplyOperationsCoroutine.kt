package app.editor

import android.graphics.Bitmap
import app.ai.EditInput
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import photo.analysis.EditResult
import ru.callerix.app.domain.model.EditOperation

/**
 * Runs [operations] one after another, each on the bitmap loaded from the previous
 * step's result file, and sums the result sizes. The last result, with the summed size,
 * is added as one history step for the last operation.
 * Errors are shown in the UI state; cancellation is rethrown.
 * The OperationState is cleared in every case.
 */
internal suspend fun EditorViewModel.applyOperationsCoroutine(sourceBitmap: Bitmap, operations: List<EditOperation>, filter: Boolean, results: String) {
    state.update {
        it.copy(
            operation = OperationState(results, null),
            error = null,
        )
    }
    try {
    var prevBitmap = sourceBitmap
    var accumulatedSize = 0.0
    var lastResult: EditResult? = null
    for (op in operations) {
        val result = photoEditor.applyEdit(EditInput(prevBitmap, op, getPendingResult(), null, filter), StateUpdateCallback(this, results, 0) as (String) -> Unit)
        // For example, results of 1.5 and 2.0 record 3.5 on the single step.
        accumulatedSize += result.cost
        lastResult = result
        // Each next operation works on the previous result decoded from its file, so the
        // operations chain.
        prevBitmap = imageTools.loadBitmap(result.file)
    }
    // With an empty list, no step is added and only the progress state is cleared.
    if (lastResult != null) {
        loadBitmap(lastResult.copy(cost = accumulatedSize), results, operations.last())
    }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.update {
            it.copy(error = ErrorInfoMapper.describeError(e, context))
        }
    } finally {
        state.update { it.copy(operation = null) }
    }
}
