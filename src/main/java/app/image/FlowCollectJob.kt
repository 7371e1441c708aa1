/*
 * Reloads the image whenever the host's observed request changes; mapLatest cancels an unfinished
 * load when a newer request arrives, and each result updates host state.
 */
package app.image

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

class FlowCollectJob(private val host: ImageHost) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun run() {
        val requests = snapshotFlow { host.request }
        val job = ImageLoadJob(host)
        requests
            .mapLatest { job(it) }
            .collect { host.updateState(it) }
    }
}
