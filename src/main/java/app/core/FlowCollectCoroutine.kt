package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Waits for a press and its release, reporting each stage through the result holder;
 * on release the callback gets the release position.
 */
private suspend fun CoroutineScope.flowCollectCoroutine(
    source: ScanScope,
    transform: Function3Suspend<Any?, Any?, Any?, Any?>,
    collector: ValueCallback,
    resultHolder: CallLogSource,
) {
    // Collection runs as a sibling coroutine so it does not block waiting for the press.
    launch { collectSource(resultHolder) }

    val down = Launcher.awaitPress(source, 3)
    // Consuming the press keeps other gesture handlers from reacting to it.
    down.consume()

    // The timed press callback starts only when a real handler was supplied.
    if (transform !== Launcher.noPressHandler) {
        launch { timedCall(transform, resultHolder, down) }
    }

    // A null release means the gesture was cancelled
    val up = Launcher.awaitRelease(source, EventPass.Main)
    if (up == null) {
        launch { finishCall(resultHolder) }
    } else {
        // The release is consumed before reporting so the callback receives an already handled
        // event.
        up.consume()
        launch { notifyCall(resultHolder) }
        collector.invoke(PointerOffset(up.position))
    }
}
