package app.core

internal class CollectJob(
	private val app: PttController,
) {
	suspend fun run() {
		// Suspends for as long as the updates flow keeps emitting.
		app.connector.updates.collect(
			ControllerAction(
				this.app,
				9,
			),
		)
	}
}
