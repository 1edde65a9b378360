/*
 * Decouples a producer from the downstream collector through a channel whose capacity and overflow
 * policy come from the config.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class BufferedFlowCollector(
    private val collector: FlowCollector,
    private val config: BufferConfig
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // -3 is mapped to -2 before the channel is created
        val cap = if (config.capacity == -3) -2 else config.capacity
        val startMode = StartMode.ATOMIC
        val body = ProducerBody(config)
        val ch = CoroutineSupport.createChannel(cap, 4, config.overflow)
        val dispatcherFlow = FlowUtils.wrap(scope, config.context)
        val consumer = ChannelSender(dispatcherFlow, ch)
        // Starting the producer before collecting lets it fill the buffer ahead of the collector.
        startMode.invoke(body, consumer, consumer)
        HostValidator.collect(collector, consumer, true)
    }
}
