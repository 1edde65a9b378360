// Stand-in for androidx.compose.runtime.ProduceStateScopeImpl: the receiver of a produceState block, a coroutine scope whose value writes go to the produced state.
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class StateProducerScope(
    private val state: ValueSetter<Any?>,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    /** The produced state's value; setting it publishes a new value. */
    var value: Any?
        get() = state.getValue()
        set(v) = state.setValue(v)
}
