/*
 * Picks how an upstream is collected into a shared source by sharing mode. Immediate mode collects
 * at once, on-demand mode waits for the first matching signal, and any other mode routes signals
 * through a buffered toggle flow to a forwarder.
 */
package app.core

class StateCollector2(
    private val sharing: ToggleConfig,
    private val store: Upstream,
    private val source: SharedSource,
    private val initialValue: Any?
) {
    suspend fun collect() {
        val immediate = ToggleModes.IMMEDIATE
        if (sharing === immediate) {
            store.collectInto(source)
            return
        }
        if (sharing !== ToggleModes.ON_DEMAND) {
            val signal = source.signal()
            val toggleJob = ServiceToggleJob(sharing, null)
            val capacity = Buffers.DEFAULT
            val buffered = BufferedFlow(toggleJob, signal, NoContext.INSTANCE, -2, Overflow.SUSPEND)
            val step = ToggleStep(2, null)
            val flow = FlowOps.wrap(FlowOps.wrap(FlowStage(buffered, 12, step)))
            val forwarder = ValueForwarder(store, source, initialValue, null)
            FlowOps.collectEach(flow, forwarder)
            return
        }
        val signal = source.signal()
        val check = SignalCheck(2, null)
        // Suspends until the check matches, so upstream collection starts only after that.
        FlowOps.firstMatching(signal, check)
        store.collectInto(source)
    }
}
