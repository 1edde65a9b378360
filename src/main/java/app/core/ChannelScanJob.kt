package app.core

/**
 * Waits for the next event in [scope]; hands it to [target] when it is accepted and none of
 * its channels is active, or to [fallback] when it is not accepted.
 */
internal suspend fun ChannelScanJob(
    scope: ScanScope,
    source: ScanSource,
    target: ScanTarget,
    fallback: ScanFallback
) {
    val startRequest = FlowUtils.awaitEvent(scope)
    // Both the acceptance check and a nonzero result of masking flags with 0x21 are required
    // before the channels are inspected.
    if (FlowUtils.isAccepted(startRequest) && (startRequest.flags and 0x21) != 0) {
        val channels = startRequest.channels
        val hasActivity = channels.any { it.isActive() }
        if (!hasActivity) {
            FlowUtils.handleAccepted(scope, source, target, startRequest)
            return
        }
    }

    // An accepted event that fails the flag test or has an active channel is dropped here,
    // reaching neither target nor fallback.
    if (!FlowUtils.isAccepted(startRequest)) {
        FlowUtils.handleRejected(scope, fallback, startRequest)
    }
}
