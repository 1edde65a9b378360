/*
 * Runs the source function on a value the producer creates for the calling coroutine, with each
 * call superseding the previous one. The call stores its slot in the shared cell, then cancels and
 * waits for the replaced slot's job.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

class SharedResultCollector(
    private val producer: LambdaBase,
    private val cell: AtomicReference<Slot?>,
    private val source: SuspendFunction
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val mySlot = Slot(scope.coroutineContext.job, (producer as ValueCallback).invoke(scope))
        // The cancelled caller's cleanup then finds a different slot in the cell and leaves it
        // alone.
        cell.getAndSet(mySlot)?.let { it.job.cancelAndJoin() }
        try {
            return source.invoke(mySlot.value)
        } finally {
            // Clear the cell unless a newer slot has already replaced this one
            while (true) {
                if (cell.compareAndSet(mySlot, null)) break
                if (cell.get() !== mySlot) break
            }
        }
    }
}
