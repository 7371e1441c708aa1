/*
 * Runs blocking work under one semaphore permit, so callers beyond the available permits suspend
 * until one is released.
 */
package app.limit

import app.request.ImageCache
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class RateLimitedRunner(
    val scope: LimitScope,
    val cache: ImageCache,
    val semaphore: Semaphore,
    val fallback: RateFallback
) {
    // Holds a permit while the blocking work runs interruptibly.
    suspend fun runLimited(): LimitedResult =
        semaphore.withPermit {
            // Cancellation interrupts the blocking call, and the permit is released however it
            // ends.
            runInterruptible {
                performLimited(this)
            }
        }
}
