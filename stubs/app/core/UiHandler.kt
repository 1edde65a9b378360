// Stand-in for the flow body of androidx.compose.runtime.snapshotFlow: emits what the block reads, then again
// each time a state it read changes and the block gives a different value.
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class UiHandler(private val block: () -> Any?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val watcher = ObserverHandle(ChangeSignal(changes))
        try {
            var last = readWatched(watcher)
            collector.emit(last)
            while (true) {
                changes.receive()
                val next = readWatched(watcher)
                if (next != last) {
                    last = next
                    collector.emit(next)
                }
            }
        } finally {
            // Writes after the flow ends reach no one.
            watcher.reset()
        }
    }

    /**
     * The runtime records a state read only for the restart scope now composing, so the block runs under a
     * composer whose scope is the watcher, as a snapshot's read observer would see it.
     */
    private fun readWatched(watcher: ObserverHandle): Any? {
        val previous = Recomposer.composing.get()
        Recomposer.composing.set(WatchingComposer(watcher))
        try {
            return block()
        } finally {
            Recomposer.composing.set(previous)
        }
    }

    private class WatchingComposer(private val watcher: ObserverHandle) : Composer() {
        override fun currentRecomposeScope(): ObserverHandle = watcher
    }

    /** Wakes the flow when a state the block read is written, from any thread. */
    private class ChangeSignal(private val changes: Channel<Unit>) : ScopeOwner {
        private var released = false

        override fun invalidate(scope: ObserverHandle, value: Any?): ChangeResult {
            changes.trySend(Unit)
            return ChangeResult.SCHEDULED
        }

        override fun getReleased(): Boolean = released

        override fun setReleased(released: Boolean) {
            this.released = released
        }
    }
}
