package app.core

class DelayedRefresher(private val owner: DataStore2) {
    suspend operator fun invoke(collector: FlowCollector) {
        // The fetch completes before the update stream is subscribed.
        owner.loader.source.fetch()
        FlowUtils.buffer(owner.current().updates, -1).collect(SwitchAction(3, owner))
    }
}
