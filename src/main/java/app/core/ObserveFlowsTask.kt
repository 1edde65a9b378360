package app.core

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow

/** Combines the repository flows with [extraFlow] and hands each combination to a [LicenseStateCollector]. */
suspend fun ObserveFlowsTask(
	settingsModuleProvider: LicenseManager,
	extraFlow: Flow<Any?>,
) {
	val repository = settingsModuleProvider.store
	val dispatcher = LicenseStateCollector(settingsModuleProvider, null)
	// Flow order matters: the collector receives values in this argument order.
	@Suppress("UNCHECKED_CAST")
	combine(
		repository.licenseCodes,
		repository.licenseToken,
		repository.firstLaunch,
		repository.serverTime, extraFlow,
		dispatcher as suspend (Any?, Any?, Any?, Any?, Any?) -> Unit).collect {}
}
