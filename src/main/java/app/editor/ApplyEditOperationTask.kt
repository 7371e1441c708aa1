/*
 * Runs a text edit request: shows it as the running operation, parses it, then clears that mark
 * and passes the parsed operation on; other failures clear it and set a described error.
 */
package app.editor

import app.editor.ErrorInfoMapper.describeError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class ApplyEditOperationTask(
    private val owner: EditorViewModel,
    private val request: String,
    completion: Continuation<*>? = null,
) : LaunchBlock() {
    override suspend fun run() = apply()

    suspend fun apply() {
        owner.state.update { it.copy(operation = OperationState(request.take(40), null), error = null) }
        try {
            val op = owner.commandParser.parseCommand(request, owner.getPendingResult(), !owner.isOnline())
            owner.state.update { it.copy(operation = null) }
            owner.handleOperation(op, request.take(40))
        } catch (e: CancellationException) {
            // Rethrown so that cancellation stops the coroutine rather than showing up as an
            // error.
            throw e
        } catch (e: Exception) {
            owner.state.update { it.copy(operation = null, error = describeError(e, owner.context)) }
        }
    }
}
