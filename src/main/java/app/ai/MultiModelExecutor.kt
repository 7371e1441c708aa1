/*
 * Runs one operation against each candidate model in list order and returns the first success.
 * Cancellation and non-retryable analysis errors end the loop at once; other failures are
 * collected and rethrown once all models fail.
 */
package app.ai

import java.util.concurrent.CancellationException
import photo.analysis.AnalysisException
import photo.analysis.BadResponseException
import photo.analysis.CombinedFailureException
import photo.analysis.MissingModelException
import photo.analysis.ModelInfo
import photo.analysis.ModelRole

class MultiModelExecutor {

    suspend fun <T> tryEach(
        models: List<ModelInfo>,
        role: ModelRole,
        block: suspend (ModelInfo) -> T,
    ): T {
        if (models.isEmpty()) throw MissingModelException(role)
        val failures = mutableListOf<Attempt>()

        for (model in models) {
            try {
                return block(model)
            } catch (e: CancellationException) {
                throw e
            } catch (e: AnalysisException) {
                if (!e.isRetryable) throw e
                failures += Attempt(model, e)
            } catch (e: Exception) {
                // Unexpected exceptions are wrapped as bad responses so the next model is still
                // tried.
                failures += Attempt(model, BadResponseException(e.message ?: e.javaClass.simpleName, e))
            }
        }

        // Never empty here: each model either returned, threw, or added one attempt.
        val lastError = failures.last().error
        throw if (failures.size > 1) {
            CombinedFailureException(failures.joinToString("; ") { "${it.model.id}: ${it.error.message}" })
        } else {
            lastError
        }
    }
}
