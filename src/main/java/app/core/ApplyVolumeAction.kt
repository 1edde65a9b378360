package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Takes the sound check's suggested microphone gain, then closes the check. The write runs on the
 * app's scope: closing the check ends the card's own scope.
 */
class ApplyVolumeAction(
    scope: CoroutineScope,
    private val controller: PttController,
    private val volume: Float,
    session: RadioSession,
    private val onApply: ValueProvider,
) : ValueProvider {
    override fun invoke(): Any? {
        val store = controller.repository
        controller.scope.launch { store.set(PreferenceKeys.MIC_GAIN, volume) }
        onApply.invoke()
        return Unit
    }
}
