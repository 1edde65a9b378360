package app.core

import kotlin.coroutines.coroutineContext

/** Waits for a frame, then forwards every state update to [serverProvider]; returns at once if there is no state. */
internal suspend fun PollWithRetry(
    serverRepository: ServerRepository,
    serverProvider: ServerProvider,
) {
	// Suspends until the next frame before reading state.
	coroutineContext.frameClock.withFrame { }
	// A null state means nothing is collected.
	val state = serverRepository.currentState() ?: return
	state.collect(SwitchAction(0, serverProvider))
}
