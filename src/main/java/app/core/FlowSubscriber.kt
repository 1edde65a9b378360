/*
 * Wraps the sink in a SinkCallback and hands it, through a CallbackTask, to the input scope's
 * event handling.
 */
package app.core

internal class FlowSubscriber(
    private val sink: EventSink,
) : suspend (InputScope) -> Unit {
    override suspend fun invoke(flow: InputScope) {
        val callback = SinkCallback(sink)
        flow.handleEvents(CallbackTask(callback))
    }
}
