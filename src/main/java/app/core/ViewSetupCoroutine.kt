package app.core

import android.view.View
import androidx.lifecycle.LifecycleEventObserver as LifecycleListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the scale consumer in sync with the scale setting while the update loop runs,
 * then stops following it and unregisters the listener.
 */
private suspend fun CoroutineScope.viewSetupCoroutine(
    holder: TimeoutRef<Any?>,
    config: DispatcherConfig,
    registry: ListenerRegistry,
    listener: LifecycleListener,
    view: View,
) {
    // Held outside the try so the finally block can cancel the follower even when the loop throws
    // or is cancelled.
    var scaleJob: Job? = null
    try {
        val scaleConsumer = holder.value as ScaleConsumer?
        if (scaleConsumer != null) {
            val scaleState = ScaleSettings.observe(view.context.applicationContext)
            // Applies the current scale before the follower starts, so the consumer never waits
            // for the first emission.
            scaleConsumer.target.setScale(scaleState.value.toFloat())
            scaleJob = launch(block = ScaleFollower(scaleState, scaleConsumer, null))
        }
        val step = LoopStep(config, null)
        val parentJob = coroutineContext[Job]
        withContext(config.context, LoopRunner(config, step, parentJob, null))
    } finally {
        // Cancelling first stops scale updates before the listener is removed; both run on normal
        // exit, failure and cancellation.
        scaleJob?.cancel()
        registry.observers().remove(listener)
    }
}
