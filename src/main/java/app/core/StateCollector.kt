/*
 * Each collect call runs the producer block once, in a StateProducerScope built from the sink and
 * the calling scope's coroutine context.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class StateCollector(
    private val block: suspend (StateProducerScope) -> Unit,
    private val sink: ValueSetter<Any?>,
) {
    suspend fun collect(scope: CoroutineScope) = block(StateProducerScope(sink, scope.coroutineContext))
}
