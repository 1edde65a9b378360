// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope, reduced to the presses and releases of one pointer.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class PressScope {
    private val events = Channel<Boolean>(Channel.UNLIMITED)

    fun press() {
        events.trySend(true)
    }

    fun release() {
        events.trySend(false)
    }

    suspend fun awaitPress() {
        while (!events.receive()) continue
    }

    suspend fun awaitRelease() {
        while (events.receive()) continue
    }

    /** Runs a pointerInput block on the main thread, as the node does while it is attached. */
    @Suppress("UNCHECKED_CAST")
    fun start(block: Any?): Job =
        CoroutineScope(Dispatchers.Main.immediate).launch { (block as suspend (Any?) -> Unit).invoke(this@PressScope) }
}
