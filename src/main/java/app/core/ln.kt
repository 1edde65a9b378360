package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sends the technical log to the developers; the outcome (or that it is empty) becomes the screen's message. */
class ln(
    private val scope: CoroutineScope,
    private val sending: MutableState<Any?>,
    private val emptyText: String,
    private val owner: Any,
    private val sentText: String,
    private val failText: String,
    private val message: MutableState<Any?>,
) : ValueProvider {
    override fun invoke(): Any? {
        if (synchronized(AppLog.lock) { AppLog.entries.isEmpty() }) {
            message.value = emptyText
            return Unit
        }
        sending.value = true
        val container = containerOf(owner)
        scope.launch {
            val sent = container.sendLogs("user")
            sending.value = false
            message.value = if (sent) sentText else failText
        }
        return Unit
    }
}
