/*
 * Collects the holder's shared updates with a collector built from the source and the holder; it
 * suspends until collection ends.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class ProfileLoader(
    val label: ProfileHolder,
    val source: ProfileSource,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val updates = label.updates
        val collector = ProfileCollector(source, label, 1)
        (updates.flow as SharedUpdates).collect(collector)
    }
}
