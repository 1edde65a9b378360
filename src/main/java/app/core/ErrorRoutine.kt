/*
 * Ignores its argument and offers R7.e on the source's events channel with trySend, which does not
 * suspend.
 */
package app.core

import app.core.R7
import app.core.wp

class ErrorRoutine(private val source: DataStoreImpl) : suspend (wp) -> Unit {
    override suspend fun invoke(scope: wp) {
        source.events.trySend(R7.e)
    }
}
