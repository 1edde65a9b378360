package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Takes the sound check's suggested receive volume, then closes the check. */
class ApplyVolumeAction(
    private val scope: CoroutineScope,
    private val controller: PttController,
    private val volume: Float,
    session: RadioSession,
    private val onApply: ValueProvider,
) : ValueProvider {
    override fun invoke(): Any? {
        val store = controller.repository
        scope.launch { store.set(PreferenceKeys.RX_VOLUME, volume) }
        onApply.invoke()
        return Unit
    }
}
