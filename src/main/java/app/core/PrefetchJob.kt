package app.core

/**
 * Runs [FlagSetterSuspend] on the dispatcher of the controller's repository.
 */
internal suspend fun PrefetchJob(app: PttController) {
    // Argument 2 is passed to FlagSetterSuspend, which runs on the repository dispatcher.
    ContextSwitch.runOn(DispatcherHelper.dispatcherFor(app.repository.context), FlagSetterSuspend(2, null))
}
