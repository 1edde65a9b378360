package app.core

/** Combines the repository flows with [extraFlow] and hands each combination to a [LicenseStateCollector]. */
private suspend fun ObserveFlowsTask(
	settingsModuleProvider: SettingsModule,
	extraFlow: FlowSource,
) {
	val repository = settingsModuleProvider.findOwnerByCallsignOrId
	val dispatcher = LicenseStateCollector(settingsModuleProvider)
	val flows = arrayOf<ValueFlow>(
		repository.configSource,
		repository.addCallLog,
		repository.addSmsLog,
		repository.callFlow, extraFlow)
	// Flow order matters: the collector receives values in this array position order.
	Constants.combineEach(FlowArrayFactories.nullArray, CombineStep(dispatcher), flows)
}
