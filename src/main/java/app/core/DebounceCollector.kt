/*
 * Debounces an upstream flow into source. A producer task forwards upstream values into a channel.
 * The loop then selects between receiving the next value and a timeout on the value that is
 * waiting in pending. The receive and timeout handlers share pending with the loop, and the loop
 * stops once pending holds FlowMarkers.done.
 */
package app.core

import kotlin.coroutines.coroutineContext

class DebounceCollector(
    private val repo: LazyHolder,
    private val flow: ServerRepository
) {
    suspend operator fun invoke(scope: TaskScope, source: ValueSink) {
        val collectScope = scope
        val forwarder = UpstreamForwarder(flow, null)
        val context = FlowUtils.combineContext(collectScope, EmptyContext.instance)
        val channel = ChannelFactory.create(0, 4, OverflowMode.SUSPEND)
        val values = ProducerTask(context, channel)
        // Starts the forwarder as the producer, so upstream collection runs at the same time as
        // this loop and fills the channel.
        StartMode.DEFAULT.invoke(forwarder, values, values)
        val pending = TimeoutRef()
        while (true) {
            val value = pending.value
            // The done marker in pending is the only way out of the loop.
            if (value === FlowMarkers.done) break
            // A new slot is made on each pass, so the 300 ms wait restarts whenever a value is
            // still pending.
            val slot = DelaySlot()
            if (value != null) {
                slot.value = 300L
                val timeout = slot.value
                if (timeout < 0L) {
                    throw IllegalArgumentException("Debounce timeout should not be negative")
                }
                if (timeout == 0L) {
                    if (value === FlowMarkers.nullValue) {
                        source.emit(null)
                    } else {
                        source.emit(value)
                    }
                    pending.value = null
                }
            }
            // Waits for whichever comes first: the debounce timeout or the next upstream value.
            val selector = ChoiceSelector(coroutineContext)
            // The timeout is registered only while a value waits, so with nothing pending the
            // select waits on upstream alone.
            if (pending.value != null) {
                val onTimeout = TimeoutEmitter(null, source, pending)
                selector.register(
                    ChoiceOption(
                        selector,
                        TimeoutOption(slot.value),
                        TimeoutRegistration.instance,
                        NoResultProcessor.instance,
                        CommonHelpers.noParam,
                        onTimeout,
                        null
                    ),
                    false
                )
            }
            // Receiving is always registered, so a newer value can win the select before the
            // pending one times out.
            val receive = values.receiveOption()
            val onReceive = ReceiveHandler(null, source, pending)
            selector.register(
                ChoiceOption(
                    selector,
                    receive.source,
                    ReceiveRegistration.instance,
                    ReceiveResultProcessor.instance,
                    null,
                    onReceive,
                    receive.cancelHandler
                ),
                false
            )
            if (ChoiceSelector.stateUpdater.get(selector) is ChoiceOption) {
                selector.selectFast()
            } else {
                selector.selectSlow()
            }
        }
    }
}
