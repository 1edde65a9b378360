/*
 * Both helpers run a suspending block on the input and emit its result into the collector.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitTransformed(input: Any?, block: SuspendBlock0<Any?, Any?>) {
    emit(block(input))
}

internal suspend fun FlowCollector<Any?>.emitCombined(input: Any?, block: SuspendBlock3<Any?, Any?, Any?, Any?>) {
    // The input must be an array holding at least three elements.
    emit(block(
        (input as Array<Any?>)[0], input[1], input[2]
    ))
}
