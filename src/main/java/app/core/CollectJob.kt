package app.core

internal class CollectJob(
	private val app: PttController,
) {
	suspend fun run() {
		// Follows the wake-screen setting for as long as the store emits.
		app.repository.wakeLockEnabled.collect(
			SettingsUpdater(
				this.app,
				9,
			),
		)
	}
}
