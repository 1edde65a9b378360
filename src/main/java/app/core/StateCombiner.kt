package app.core

class StateCombiner(private val owner: PttController) {
    suspend operator fun invoke() {
        val repo = owner.repository
        val flows = arrayOf(owner.primaryRadio.connectionState, owner.primaryRadio.statusFlow, repo.keyFlow, repo.actionFlow)
        val transform = StateCombineTransform(5)
        // The four flows are combined, and only changed values reach the updater.
        FlowUtils.distinct(ReplyHandler(flows, transform)).collect(SettingsUpdater(owner, 10))
    }
}
