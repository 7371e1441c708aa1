// Stand-in for Compose's snapshotFlow over the Compose stand-in's state: the block's value at once,
// then again after each state write that changes it.
package androidx.compose.runtime

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import ui.ComposeHostView

fun <T> snapshotFlow(block: () -> T): Flow<T> = callbackFlow {
    // Reruns the block on every state write, not only on writes to state it read as Compose's
    // snapshotFlow does; distinctUntilChanged drops the repeats.
    val onWrite = Runnable { trySend(block()) }
    ComposeHostView.stateWriteListeners.add(onWrite)
    send(block())
    awaitClose { ComposeHostView.stateWriteListeners.remove(onWrite) }
}.distinctUntilChanged()
