/*
 * Suspending job that, whatever scope it is invoked with, passes amount to
 * scaler.repository.update.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class FloatUpdateJob(val scaler: PttController, val amount: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaler.repository.update(amount)
    }
}
