/*
 * Hands the scope and a FlowWatcher wrapping the holder to FlowUtils.collectIn.
 */
package app.core

public suspend fun FlowCollectJob(flow: FlowHolder, value: FlowScope)
{
    FlowUtils.collectIn(value, FlowWatcher(flow))
}
