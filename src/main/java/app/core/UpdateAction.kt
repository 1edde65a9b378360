package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The update card's button: the new version is downloaded and handed to the installer, on the
 * app's scope, so leaving the screen meanwhile does not drop it; a failed download puts the
 * failure text into the card's message.
 */
class UpdateAction(
    scope: CoroutineScope,
    private val downloading: MutableState<Any?>,
    private val controller: PttController,
    private val failedMessage: String,
    private val message: MutableState<Any?>,
) : ValueProvider {
    override fun invoke(): Any? {
        if (downloading.value == true) return Unit
        downloading.value = true
        message.value = null
        controller.scope.launch(Dispatchers.Main) {
            val file = controller.downloadApk(false)
            downloading.value = false
            if (file == null) message.value = failedMessage else installUpdate(controller.app, file)
        }
        return Unit
    }
}
