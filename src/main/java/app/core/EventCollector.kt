/*
 * Passes each event source straight to the wrapped inspect context.
 */
package app.core

internal class EventCollector(
    private val collector: InspectContext,
) : suspend (EventSource) -> Unit {
    override suspend fun invoke(flow: EventSource) {
        collector.invoke(flow)
    }
}
